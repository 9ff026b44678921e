// Stand-in for the Facebook SDK's login result callback.
package facebook;

import android.content.Intent;

import callbacks.ResultCallback;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/** Hands a login's activity result to the login manager, with the callback to tell (or none). */
public final class LoginResultCallback implements ResultCallback {

    private final LoginManager loginManager;
    private final FacebookCallback<LoginResult> callback;

    public LoginResultCallback(LoginManager loginManager) {
        this(loginManager, null);
    }

    public LoginResultCallback(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onResult(Intent data, int resultCode) {
        loginManager.onActivityResult(resultCode, data, callback);
    }
}
