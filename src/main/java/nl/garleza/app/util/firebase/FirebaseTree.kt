/*
 * A Timber tree that sends every log call to Crashlytics. Each call reads the account ID from the
 * app's default shared preferences and sets it as a custom key. It then adds a breadcrumb line and
 * records any throwable as a non-fatal exception.
 */
package nl.garleza.app.util.firebase

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class FirebaseTree(private val context: Context) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        // Attach the account ID to every crash report
        val preferences = context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
        // A missing ID becomes an empty string, so the key is still overwritten.
        val accountId = preferences.getString("account_id", null) ?: ""
        val crash = FirebaseCrashlytics.getInstance()
        crash.setCustomKey("account_id", accountId)
        // For example, WARN with tag "Net" and message "timeout" gives "Warning - Net: timeout",
        // and a null tag gives "Warning - : timeout".
        crash.log(toStringValue(priority) + " - " + (tag ?: "") + ": " + message)
        if (throwable != null) {
            crash.recordException(throwable)
        }
    }

    private fun toStringValue(logPriority: Int): String {
        return when (logPriority) {
            Log.VERBOSE -> "Verbose"
            Log.DEBUG -> "Debug"
            Log.INFO -> "Info"
            Log.WARN -> "Warning"
            Log.ERROR -> "Error"
            Log.ASSERT -> "Assert"
            else -> "Unknown"
        }
    }
}
