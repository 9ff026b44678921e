// Stand-in for Dagger/Hilt checks under the obfuscated name the other version's code uses.
package ga;

import android.app.Application;
import android.content.Context;

/** b: a map entry must have a key and a value; f: the Application of a context. */
public final class b_2 {

    private b_2() {
    }

    public static void b(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Application f(Object context) {
        return (Application) ((Context) context).getApplicationContext();
    }
}
