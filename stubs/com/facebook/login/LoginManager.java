// Plain stand-in for Facebook's login service that lets the app's code run.
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import callbacks.CallbackRegistry;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Starts Facebook logins and reads their results. There is no login service here: a host (a test,
 * or the README's start) answers the login by delivering a result for {@link #REQUEST_CODE} to the
 * activity's onActivityResult, which forwards it to the CallbackManager. The result data carries
 * the token under {@link #EXTRA_ACCESS_TOKEN}, or an error message under {@link #EXTRA_ERROR}.
 * Without such a result nobody is logged in.
 */
public final class LoginManager {

    /** Request code the login activity is started with. */
    public static final int REQUEST_CODE = 0xFB01;
    /** String array list extra of the login Intent: the permissions asked for. */
    public static final String EXTRA_PERMISSIONS = "com.facebook.login.standin.PERMISSIONS";
    /** String extra of the result: the access token. */
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.login.standin.ACCESS_TOKEN";
    /** String extra of the result: an error message; the login then fails with it. */
    public static final String EXTRA_ERROR = "com.facebook.login.standin.ERROR";

    /** Log tag. */
    public static final String d = "LoginManager";

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the callback that gets the outcome of results for REQUEST_CODE: onError when the
     * data has EXTRA_ERROR; else onCancel when the result is RESULT_CANCELED or has no token; else
     * the token becomes the current AccessToken and onSuccess gets it.
     */
    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                LoginManager.this.onActivityResult(resultCode, data, callback);
            }
        });
    }

    /** The same for a callback registry of the other version's build. */
    public void registerCallback(CallbackRegistry registry, FacebookCallback<LoginResult> callback) {
        registry.register(REQUEST_CODE, new facebook.LoginResultCallback(this, callback));
    }

    /** Reads a login result as registerCallback describes; a null callback is told nothing. */
    public void onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (error != null) {
            if (callback != null) {
                callback.onError(new FacebookException(error));
            }
        } else if (resultCode == Activity.RESULT_CANCELED || token == null) {
            if (callback != null) {
                callback.onCancel();
            }
        } else {
            AccessToken accessToken = new AccessToken(token);
            AccessToken.setCurrentAccessToken(accessToken);
            if (callback != null) {
                callback.onSuccess(new LoginResult(accessToken));
            }
        }
    }

    /** Logs how a login attempt ended (the other version's build calls it when it cannot start). */
    public static void a(Context context, int code, Map<String, String> extras, Exception exception,
            boolean wasLoginActivityTried, facebook.LoginRequest request) {
        Log.w(d, "Login ended with code " + code, exception);
    }

    /** Starts FacebookActivity for REQUEST_CODE, with the permissions under EXTRA_PERMISSIONS. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS,
                permissions == null ? new ArrayList<String>() : new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Clears the current AccessToken. */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
