// Stand-in for the Facebook SDK's error reporter under the obfuscated name the other version's code uses.
package kh;

import android.util.Log;

/** f: reports an error message. */
public final class u_2 {

    private u_2() {
    }

    public static void f(String message) {
        Log.e("FacebookSDK", message);
    }
}
