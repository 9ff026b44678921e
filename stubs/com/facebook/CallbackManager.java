// Plain stand-in for Facebook's login service that lets the app's code run.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes activity results to the callbacks registered for their request codes. The app forwards
 * its onActivityResult here; LoginManager.registerCallback registers the login callback.
 */
public final class CallbackManager {

    /** Handles the result for one request code. */
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    public static final class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    private CallbackManager() {
    }

    /** Registers {@code callback} for {@code requestCode}, replacing any earlier one. */
    public synchronized void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    /** Passes the result to the callback for {@code requestCode}; false when there is none. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback;
        synchronized (this) {
            callback = callbacks.get(requestCode);
        }
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(resultCode, data);
        return true;
    }
}
