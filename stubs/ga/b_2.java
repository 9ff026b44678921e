// Stand-in for Dagger/Hilt checks under the obfuscated name the other version's code uses.
package ga;

import android.app.Application;
import android.content.Context;

/** f: the Application of a context. */
public final class b_2 {

    private b_2() {
    }

    public static Application f(Object context) {
        return (Application) ((Context) context).getApplicationContext();
    }
}
