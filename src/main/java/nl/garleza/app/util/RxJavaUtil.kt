/*
 * Installs one global RxJava error handler for errors that no subscriber could receive. It unwraps
 * an UndeliverableException, ignores I/O and interruption errors, passes null-pointer,
 * illegal-argument and illegal-state errors to the current thread's uncaught handler, and logs
 * anything else.
 */
package nl.garleza.app.util

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import timber.log.Timber

object RxJavaUtil {
    @JvmStatic
    fun setRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { e: Throwable ->
            var originalException: Throwable? = e
            if (originalException is UndeliverableException) {
                // The cause can be null, in which case no check below matches and the wrapper is
                // logged.
                originalException = originalException.cause
            }
            if (originalException is IOException || originalException is InterruptedException) {
                // network and cancellation errors are ignored
                return@setErrorHandler
            }
            if (originalException is NullPointerException || originalException is IllegalArgumentException) {
                // forwarded to the thread's uncaught exception handler
                val currentThread = Thread.currentThread()
                // If no handler is returned, the safe call skips forwarding and the error is
                // dropped.
                currentThread.uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), originalException)
                return@setErrorHandler
            }
            if (originalException is IllegalStateException) {
                // forwarded to the thread's uncaught exception handler
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), originalException)
                return@setErrorHandler
            }
            // Logs the original e, including any UndeliverableException wrapper, not the unwrapped
            // cause.
            Timber.e(e, "Undeliverable exception received, not sure what to do")
        }
    }
}
