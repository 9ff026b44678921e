// Thin stand-in for Timber's logging front under the name the other version's code uses.
package logging;

import timber.log.Timber;

/** Logs errors through Timber. */
public final class ErrorLogger {

    public static final ErrorLogger instance = new ErrorLogger();

    private ErrorLogger() {
    }

    public void e(Throwable t) {
        Timber.e(t);
    }

    public void logException(Throwable t) {
        Timber.e(t);
    }

    public void logThrowable(Throwable t) {
        Timber.e(t);
    }

    public void logMessage(String message) {
        Timber.e(message);
    }
}
