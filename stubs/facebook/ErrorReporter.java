// Stand-in for the Facebook SDK's error reporter.
package facebook;

import android.util.Log;

/** report: reports an error message. */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String message) {
        Log.e("FacebookSDK", message);
    }
}
