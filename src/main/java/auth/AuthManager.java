package auth;

import androidx.fragment.app.FragmentActivity;

import callbacks.CallbackRegistry;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import connection.ManagedClient;

import nl.garleza.app.R;
import nl.garleza.app.settings.GlobalSettings;

import signin.SignInCallback;

import social.SocialLoginCallback;

/**
 * A sign-in manager of the login screen. Built with a handler it is the Facebook one: the login
 * manager as client, the registry the activity hands its results to as callbacks, and the handler
 * as listener, which gets the token. Built with an activity it is the Google one: a sign-in client
 * managed with the activity's lifecycle, and a listener that gets the ID token or the failure.
 */
public final class AuthManager {

    public final Object listener;

    public final Object callbacks;

    public final Object client;

    public AuthManager(final SocialLoginCallback handler) {
        this.listener = handler;
        CallbackRegistry registry = new CallbackRegistry();
        this.callbacks = registry;
        LoginManager loginManager = LoginManager.getInstance();
        this.client = loginManager;
        loginManager.registerCallback(registry, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                handler.onSocialLoginError(loginResult.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                handler.onError(0);
            }

            @Override
            public void onError(FacebookException error) {
                handler.onError(0);
            }
        });
    }

    public AuthManager(FragmentActivity activity, final SignInCallback listener) {
        this.listener = listener;
        this.callbacks = null;
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(GlobalSettings.GOOGLE_SERVER_CLIENT_ID)
                .requestEmail()
                .build();
        this.client = new ManagedClient.Builder(activity)
                .enableAutoManage(activity, connectionResult -> listener.onError(R.string.google_sign_in_fail))
                .addApi(options)
                .build();
    }

    /** Reports a failed sign-in to the listener; 0 means there is no message to show. */
    public void onFailure(int errorId) {
        ((SignInCallback) listener).onError(errorId);
    }
}
