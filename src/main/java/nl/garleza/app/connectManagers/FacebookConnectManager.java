/*
 * Signs in with Facebook through the shared LoginManager and asks only for the email permission.
 * The constructor registers one callback on this manager's own CallbackManager. A success passes
 * the access token string to onConnected, with null as its first argument. A cancel and an error
 * both report onError(0). onActivityResult has to receive the login activity's results, because
 * the CallbackManager learns the outcome through it.
 */
package nl.garleza.app.connectManagers;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

/**
 * Facebook sign-in through LoginManager. Results and errors are forwarded to the ResultListener
 * given to the constructor.
 */
public class FacebookConnectManager extends SocialConnectManager {

    private final CallbackManager mCallbackManager = CallbackManager.Factory.create();

    public FacebookConnectManager(SocialConnectManager.ResultListener resultListener) {
        super(resultListener);
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                onConnected(null, loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                // The outer class must be named here: the callback's own
                // onError(FacebookException) hides the outer onError(int) from plain lookup.
                FacebookConnectManager.this.onError(0);
            }

            @Override
            public void onError(FacebookException error) {
                FacebookConnectManager.this.onError(0);
            }
        });
    }

    @Override
    public void connect(AppCompatActivity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("email"));
    }

    @Override
    public void disconnect(AppCompatActivity activity) {
        LoginManager.getInstance().logOut();
        // The listener is told right after logOut returns, without waiting for any answer.
        onDisconnected();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base handling, so both see every result.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
