// Stand-in for Play services' sign-in logger under the name the other version's code uses.
package logs;

import android.util.Log;

/** Logs sign-in events under a tag. */
public final class AuthLogger {

    public final String tag;

    public AuthLogger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }
}
