/*
 * Dispatches clicks on the login screen to one of five paths picked by a fixed mode number. Mode 0
 * builds a Facebook login request by hand, logs a start event, registers a result callback and
 * launches FacebookActivity. Mode 1 launches the Google sign-in intent. Modes 2, 3 and any other
 * value push an email login, sign-up or demo login fragment over the login form. The two external
 * paths need the activity's auth managers and do nothing when those are null, and their results
 * return to LoginActivity as activity results.
 */
package address;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.costs.EmailLoginFragment;
import app.costs.SignUpFragment;

import app.text.Texts;

import com.facebook.FacebookActivity;
import com.google.android.gms.common.internal.Preconditions;

import facebook.AccessTokens;
import facebook.Pkce;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import nl.garleza.app.R;
import nl.garleza.app.ui.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AuthManager;

import callbacks.CallbackRegistry;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

import connection.ManagedClient;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import kotlin.collections.CollectionsKt;

public final class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int i){
        this.activity = activity;
        this.i = i;
    }

    /**
     * Selects the branch in onClick: 0 is Facebook, 1 is Google, 2 is email login, 3 is sign-up
     * and anything else is demo login.
     */
    public final int i;


    @Override
    public final void onClick(View view) {
        switch(this.i){
            case 0: {
                // Facebook login
                LoginActivity loginActivity = this.activity;
                AuthManager facebookLogin = loginActivity.callbackManager;
                // A null manager skips the whole Facebook path, so the click is silently ignored.
                if (facebookLogin != null) {
                    // Throws ClassCastException if the manager's client holds anything other than
                    // a LoginManager.
                    LoginManager mLoginManager = (LoginManager) facebookLogin.client;
                    // Only the email permission is requested, but the loop still screens each
                    // entry: a publish or manage permission would be reported and end the click
                    // before any request is built.
                    Collection<String> collection = (Collection<String>) CollectionsKt.listOf("email");
                    for (String permission : collection) {
                        if (facebook.LoginHelpers.isPublishPermission(permission)) {
                            facebook.ErrorReporter.report(Texts.concat("Cannot pass a publish or manage permission (", permission, ") to a request for read authorization"));
                            return;
                        }
                    }
                    facebook.LoginConfiguration loginConfig = new facebook.LoginConfiguration(collection);
                    Log.w(LoginManager.d, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                    // Falls back to the plain verifier when the challenge cannot be derived
                    String codeChallenge = (String) loginConfig.u;
                    // Method code 2 stays when Pkce.codeChallenge throws. On success the
                    // transformed value is used with code 1, while the untransformed loginConfig.u
                    // is still passed to the request separately.
                    int codeChallengeMethod = 2;
                    try {
                        codeChallenge = Pkce.codeChallenge(codeChallenge);
                        codeChallengeMethod = 1;
                    } catch (FacebookException ignored) {
                    }
                    String authId;
                    // authId is a fresh random UUID on each click and also keys the logging bundle
                    // below, which ties the start event to this request.
                    facebook.LoginRequest request = new facebook.LoginRequest(CollectionsKt.toSet((Iterable) loginConfig.permissions), facebook.FacebookSdk.getApplicationId(), authId = UUID.randomUUID().toString(), (String) loginConfig.nonce, (String) loginConfig.u, codeChallenge, codeChallengeMethod);
                    Date date = AccessTokens.NEVER_EXPIRES;
                    // request.w is set from whether an access token is active and is later logged
                    // as isReauthorize. The other fields are cleared explicitly.
                    request.w = AccessTokens.isCurrentAccessTokenActive();
                    request.A = null;
                    request.B = false;
                    request.D = false;
                    request.E = false;
                    facebook.LoginLogger logger = facebook.LoginHelpers.INSTANCE.loggerFor(loginActivity);
                    if (logger != null) {
                        // Because request.D was set false just above, the event name always
                        // resolves to fb_mobile_login_start.
                        String eventName = request.D ? "foa_mobile_login_start" : "fb_mobile_login_start";
                        if (!facebook.CrashShield.crashingObjects.contains(logger)) {
                            // Any Throwable while logging is passed to CrashShield.handleThrowable and does not stop
                            // the login from proceeding.
                            try {
                                ScheduledExecutorService scheduledExecutorService = facebook.LoginLogger.EXECUTOR;
                                Bundle bundle = facebook.LoginHelpers.newAuthLoggerBundle(authId);
                                // A JSONException while the extras are filled is swallowed and
                                // 6_extras is left out, but the event is still sent at the end.
                                // facebookVersion is added only when the logger has a non-null
                                // value.
                                try {
                                    JSONObject extras = new JSONObject();
                                    extras.put("login_behavior", facebook.LoginEnums.loginBehaviorName(1));
                                    extras.put("request_code", LoginManager.REQUEST_CODE);
                                    extras.put("permissions", TextUtils.join(",", (Iterable) request.s));
                                    extras.put("default_audience", facebook.LoginEnums.audienceName(3));
                                    extras.put("isReauthorize", request.w);
                                    String facebookVersion = logger.c;
                                    if (facebookVersion != null) {
                                        extras.put("facebookVersion", facebookVersion);
                                    }
                                    extras.put("target_app", facebook.LoginEnums.targetAppName(1));
                                    bundle.putString("6_extras", extras.toString());
                                } catch (JSONException ignored) {
                                }
                                logger.b.g(eventName, bundle);
                            } catch (Throwable throwable) {
                                facebook.CrashShield.handleThrowable(throwable, logger);
                            }
                        }
                    }
                    // Registration runs under the shared static lock and only when no callback
                    // exists yet for REQUEST_CODE, so the first registered callback stays and
                    // later clicks never replace it.
                    Object lock = CallbackRegistry.staticLock;
                    int requestCode = LoginManager.REQUEST_CODE;
                    facebook.LoginResultCallback callback = new facebook.LoginResultCallback(mLoginManager);
                    synchronized (lock) {
                        HashMap callbacks = CallbackRegistry.staticCallbacks;
                        if (!callbacks.containsKey(Integer.valueOf(requestCode))) {
                            callbacks.put(Integer.valueOf(requestCode), callback);
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(facebook.FacebookSdk.getApplicationContext(), FacebookActivity.class);
                    intent.setAction(facebook.LoginEnums.loginBehaviorName(request.loginBehavior));
                    Bundle requestBundle = new Bundle();
                    requestBundle.putParcelable("request", request);
                    intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                    // The activity is launched only when the intent resolves, and the return ends
                    // the click. An unresolved intent or an ActivityNotFoundException falls
                    // through to the failure path.
                    if (facebook.FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                        try {
                            loginActivity.startActivityForResult(intent, LoginManager.REQUEST_CODE);
                            return;
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                    // The failure is first passed to LoginManager.a together with the request,
                    // then thrown out of onClick to the view's click dispatch.
                    FacebookException facebookException = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    LoginManager.a(loginActivity, 3, null, facebookException, false, request);
                    throw facebookException;
                }
                return;
            }
            case 1: {
                // Google sign-in
                LoginActivity loginActivity2 = this.activity;
                AuthManager googleLogin = loginActivity2.googleSignInManager;
                if (googleLogin != null) {
                    ManagedClient apiClient = (ManagedClient) googleLogin.client;
                    Context context = apiClient.w;
                    connection.ApiClientKey clientKey = googleauth.SignInApiKey.CLIENT_KEY;
                    // The sign-in client is looked up in apiClient.F by SignInApiKey.CLIENT_KEY.
                    // checkNotNull throws NullPointerException with this message when nothing is
                    // stored under that key.
                    connection.ApiClient client = (connection.ApiClient) apiClient.F.get(clientKey);
                    Preconditions.checkNotNull(client, "Appropriate Api was not requested.");
                    // The intent is built from that client's options, and its result comes back to
                    // the activity with request code 999.
                    loginActivity2.startActivityForResult(googleauth.SignInIntents.signInIntent(context, ((googleauth.SignInApiClient) client).options), 999);
                    return;
                }
                return;
            }
            case 2: {
                LoginActivity loginActivity3 = this.activity;
                EmailLoginFragment emailLoginFragment = new EmailLoginFragment();
                Bundle emailLoginBundle = new Bundle();
                // This is the same fragment class as the demo branch, differing only in is_demo
                // being false.
                emailLoginBundle.putBoolean("is_demo", false);
                emailLoginFragment.setArguments(emailLoginBundle);
                FragmentManager fragmentManager = loginActivity3.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Using add rather than replace stacks the fragment over whatever R.id.login_form
                // already holds, and addToBackStack lets Back remove it again.
                fragmentTransaction.add(R.id.login_form, emailLoginFragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                return;
            }
            case 3: {
                LoginActivity signupActivity = this.activity;

                // The sign-up fragment gets no arguments bundle, unlike the two EmailLoginFragment
                // branches.
                SignUpFragment signUpFragment = new SignUpFragment();
                FragmentManager fragmentManager = signupActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.login_form, signUpFragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                return;
            }
            // Reached for mode 4 and for any other value outside 0 to 3, including negatives.
            default: {
                // Demo login
                LoginActivity demoActivity = this.activity;

                EmailLoginFragment demoFragment = new EmailLoginFragment();
                Bundle demoBundle = new Bundle();
                demoBundle.putBoolean("is_demo", true);
                demoFragment.setArguments(demoBundle);
                FragmentManager fragmentManager = demoActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(R.id.login_form, demoFragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                return;
            }
        }
    }
}
