// Stand-in for the Facebook SDK's callback manager implementation of the other version's build.
package callbacks;

import java.util.HashMap;

/**
 * Result callbacks by request code: those registered with this instance, and the process-wide ones
 * in staticCallbacks (read and written under staticLock).
 */
public final class CallbackRegistry {

    public static final Object staticLock = new Object();

    public static final HashMap<Integer, ResultCallback> staticCallbacks = new HashMap<>();

    public final HashMap<Integer, ResultCallback> registered = new HashMap<>();

    public void register(int requestCode, ResultCallback callback) {
        registered.put(requestCode, callback);
    }
}
