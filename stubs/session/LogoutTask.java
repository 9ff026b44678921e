// Stand-in for the sign-in client's sign-out task: the sign-in stand-ins keep no signed-in account, so start() has nothing to sign out of.
package session;

import android.app.Activity;

import config.LogoutConfig;

import listeners.LogoutListener;

public final class LogoutTask {

    public LogoutTask(LogoutConfig config) {
    }

    public LogoutTask(Activity activity, LogoutListener listener) {
    }

    public void start() {
    }
}
