// Stand-in for the Facebook SDK's crash shield.
package facebook;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** handleThrowable(t, o): logs a failure of o's code and turns o off; crashingObjects holds the objects turned off. */
public final class CrashShield {

    public static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashShield() {
    }

    public static void handleThrowable(Throwable throwable, Object source) {
        crashingObjects.add(source);
        Log.w("FacebookSDK", "Turned off after a failure", throwable);
    }
}
