// Stand-in for the Facebook SDK's crash shield under the obfuscated name the other version's code uses.
package j7;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** a(t, o): logs a failure of o's code and turns o off; the set a holds the objects turned off. */
public final class a_2 {

    public static final Set<Object> a = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private a_2() {
    }

    public static void a(Throwable throwable, Object source) {
        a.add(source);
        Log.w("FacebookSDK", "Turned off after a failure", throwable);
    }
}
