// Stand-in for the Facebook SDK's login result callback under the obfuscated name the code uses.
package m7;

import android.content.Intent;

import callbacks.ResultCallback;

import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

/** Hands a login's activity result to the login manager, with the callback to tell (or none). */
public final class v_2 implements ResultCallback {

    private final LoginManager loginManager;
    private final FacebookCallback<LoginResult> callback;

    public v_2(LoginManager loginManager) {
        this(loginManager, null);
    }

    public v_2(LoginManager loginManager, FacebookCallback<LoginResult> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onResult(Intent data, int resultCode) {
        loginManager.onActivityResult(resultCode, data, callback);
    }
}
