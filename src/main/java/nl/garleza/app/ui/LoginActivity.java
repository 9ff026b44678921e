/*
 * Runs the sign-in screen. It wires up to five buttons to LoginClickListener with indices 0 to 4,
 * keeps two AuthManager instances and routes returning activity results to them. onActivityResult
 * builds a GoogleSignInResult from the Intent extras and sends the ID token, or a failure, to the
 * sign-in manager. It then dispatches the result to a callback registered for the request code.
 * onDestroy detaches the sign-in client from its lifecycle fragment, disconnects it and disposes
 * any pending login. performLogin calls a freshly built Retrofit service and stores the
 * subscription for that disposal.
 */
package nl.garleza.app.ui;

import activitysupport.WindowSetup;

import address.LoginClickListener;
import address.LoginResultHandler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.exceptions.Exceptions;

import api.LoginService;

import auth.AuthManager;
import signin.SignInCallback;

import authapi.AuthApis;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import callbacks.CallbackRegistry;
import callbacks.ResultCallback;

import clientevents.ClientEventManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import androidx.appcompat.app.AppCompatActivity;

import app.connection.ClientEntry;
import app.connection.ClientLifecycleHelper;
import app.connection.ConnectionLifecycleFragment;
import connection.ManagedClient;

import consumers.IndexedConsumer;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import androidx.appcompat.app.AlertDialog;

import app.dispatch.MultiTypeHandler;

import io.reactivex.internal.disposables.DisposableHelper;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.core.ServiceWrapper;
import googleauth.SignInHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import lambdas.IndexedLambda;

import logs.AuthLogger;


import app.api.models.User;

import nl.garleza.app.R;
import nl.garleza.app.settings.GlobalSettings;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.Retrofit;

import setup.ActivitySetup;

import singleops.SchedulingObserver;

import util.Failures;

public final class LoginActivity extends AppCompatActivity {

    /**
     * Created in onCreate with a ServiceWrapper. onDestroy reads its client, so onDestroy relies
     * on onCreate having run.
     */
    public AuthManager googleSignInManager;

    /**
     * Holds the request-code callback registry consulted at the end of onActivityResult.
     */
    public AuthManager callbackManager;

    /**
     * Set by performLogin once subscribing succeeds. It is disposed and cleared in onDestroy.
     */
    public ConsumerSingleObserver loginSubscription;

    /**
     * Used as the success status threshold, the failure code passed to onFailure, and the success
     * handler's index.
     */
    public static final int defaultCode = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data reaches neither the sign-in branch nor any registered callback.
        if (data == null) {
            return;
        }
        // This branch has no return, so a request code 999 result also goes through the callback
        // dispatch below.
        if (googleSignInManager != null && requestCode == 999) {
            AuthApis.signInApi.getClass();
            AuthLogger googleSignInAggregator = SignInHelper.log;
            Status defaultStatus = Status.RESULT_CANCELED;
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            GoogleSignInResult googleSignInResult;
            // Without an account, the status extra is used, or RESULT_CANCELED if it is absent.
            // With an account, the status is forced to RESULT_SUCCESS whatever the extra says.
            if (account == null) {
                googleSignInResult = new GoogleSignInResult(null, status != null ? status : defaultStatus);
            } else {
                googleSignInResult = new GoogleSignInResult(account, Status.RESULT_SUCCESS);
            }
            // RESULT_SUCCESS has code 0 and passes. RESULT_CANCELED has code 16, so a result with
            // no account and no status extra calls onFailure(0).
            if (googleSignInResult.getStatus().getStatusCode() <= defaultCode && googleSignInResult.getSignInAccount() != null) {
                ((SignInCallback) googleSignInManager.listener).onTokenReceived(googleSignInResult.getSignInAccount().getIdToken());
            } else {
                googleSignInManager.onFailure(defaultCode);
            }
        }
        if (callbackManager != null) {
            // The instance registry is tried first, and a hit returns without consulting the
            // static registry.
            ResultCallback callback = (ResultCallback) ((CallbackRegistry) callbackManager.callbacks).registered.get(requestCode);
            if (callback != null) {
                callback.onResult(data, resultCode);
                return;
            }
            ResultCallback staticCallback;
            // The static registry is shared, so it is read under its lock.
            synchronized (CallbackRegistry.staticLock) {
                staticCallback = (ResultCallback) CallbackRegistry.staticCallbacks.get(requestCode);
            }
            if (staticCallback != null) {
                staticCallback.onResult(data, resultCode);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the window is configured before the base class sets
        // anything up.
        WindowSetup.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ActivitySetup.apply(this);

        TextView textWithLink = (TextView) findViewById(R.id.text_with_link);
        if (textWithLink != null) {
            textWithLink.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Uses MultiTypeHandler 9 for this activity, separate from the sign-in manager's
        // ServiceWrapper.
        callbackManager = new AuthManager(new MultiTypeHandler(9, this));
        Button facebookLoginButton = (Button) findViewById(R.id.facebook_login_button);
        // Each button lookup is null-checked, so a layout without a given button still opens
        // without that listener.
        if (facebookLoginButton != null) {
            facebookLoginButton.setOnClickListener(new LoginClickListener(this, 0));
        }

        googleSignInManager = new AuthManager(this,
                new ServiceWrapper(8, this));
        final Button googleSignInButton = (Button) findViewById(R.id.google_sign_in_button);
        if (googleSignInButton != null) {
            googleSignInButton.setOnClickListener(new LoginClickListener(this, 1));
        }

        final Button emailLoginButton = (Button) findViewById(R.id.email_login_button);
        if (emailLoginButton != null) {
            emailLoginButton.setOnClickListener(new LoginClickListener(this, 2));
        }

        final Button emailSignUpButton = (Button) findViewById(R.id.sign_up);
        if (emailSignUpButton != null) {
            emailSignUpButton.setOnClickListener(new LoginClickListener(this, 3));
        }

        final Button demoSignIn = (Button) findViewById(R.id.demo_account);
        if (demoSignIn != null) {
            demoSignIn.setOnClickListener(new LoginClickListener(this, 4));
        }

    }

    @Override
    public final void onDestroy() {
        ManagedClient client = (ManagedClient) googleSignInManager.client;
        int autoManageId = client.autoManageId;
        // A negative autoManageId goes to checkFailed instead, skipping all of the teardown below.
        if (autoManageId >= 0) {
            // stop the automatic lifecycle management of the sign-in client
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Keyed weakly by activity and holding weak references, so the cache does not keep a
            // destroyed activity or its fragment alive.
            WeakHashMap fragmentsByActivity = ConnectionLifecycleFragment.sCache;
            Reference reference = (WeakReference) fragmentsByActivity.get(this);
            ConnectionLifecycleFragment fragment;
            // On a cache miss or a cleared reference, the fragment is looked up by tag. A fragment
            // of another type under that tag becomes an IllegalStateException.
            if (reference == null || (fragment = (ConnectionLifecycleFragment) reference.get()) == null) {
                try {
                    fragment = (ConnectionLifecycleFragment) fragmentManager.findFragmentByTag("SLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                // A fragment that is absent or being removed is replaced.
                // commitNowAllowingStateLoss adds it at once, even though state may already be
                // saved this late in the lifecycle.
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new ConnectionLifecycleFragment();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(fragment, "SLifecycleFragmentImpl");
                    transaction.commitNowAllowingStateLoss();
                }
                fragmentsByActivity.put(this, new WeakReference<>(fragment));
            }
            ClientLifecycleHelper helper = fragment.getLifecycleHelper(ClientLifecycleHelper.class, "AutoManageHelper");
            // Without an existing helper, a fresh one is made whose client list holds nothing, so
            // entry comes back null and nothing is disconnected.
            SparseArray clients = (helper == null ? new ClientLifecycleHelper(fragment) : helper).clients;
            ClientEntry entry = (ClientEntry) clients.get(autoManageId);
            // Removed from the helper before disconnecting, so the helper no longer tracks the
            // client.
            clients.remove(autoManageId);
            if (entry != null) {
                ManagedClient entryClient = entry.client;
                ClientEventManager events = entryClient.events;
                synchronized (events.lock) {
                    // An unregistered listener only logs a warning and does not stop the
                    // disconnect.
                    if (!events.failedListeners.remove(entry)) {
                        Log.w("GmsClientEvents", "unregisterConnectionFailedListener(): listener " + entry + " not found");
                    }
                }
                entryClient.disconnect();
            }
            // Disposing cancels an in-flight login so its handlers do not run against a destroyed
            // activity.
            ConsumerSingleObserver subscription = loginSubscription;
            if (subscription != null) {
                DisposableHelper.dispose(subscription);
                loginSubscription = null;
            }
            super.onDestroy();
            return;
        }
        Failures.checkFailed("Called stopAutoManage but automatic lifecycle management is not enabled.");
    }

    /**
     * Builds a new Retrofit instance and LoginService on every call, so nothing is cached between
     * attempts.
     */
    public static final void performLogin(LoginActivity loginActivity, String username, String password) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        retrofit.baseUrl(GlobalSettings.host("https://auth.service.example"));
        Json json = JsonKt.Json(Json.Default, new IndexedLambda(12));
        MediaType mediaType = MediaType.get("application/json; charset=UTF8");
        // Request and response bodies are converted with the configured Json instance as JSON.
        Converter.Factory converterFactory = KotlinSerializationConverterFactory.create(json, mediaType);
        retrofit.addConverterFactory(converterFactory);

        Scheduler backgroundScheduler = Schedulers.io();
        // The call adapter subscribes each network call on the io scheduler.
        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(backgroundScheduler));

        Object apiService = retrofit.build().create(LoginService.class);
        LoginService loginService = (LoginService) apiService;

        Single<User> loginObservable = loginService.login(username, password);
        // Index 0 of LoginResultHandler handles the user on success and index 1 handles the error.
        IndexedConsumer onLoginSuccess = new IndexedConsumer(13, new LoginResultHandler(loginActivity, defaultCode));
        IndexedConsumer onLoginFailure = new IndexedConsumer(14, new LoginResultHandler(loginActivity, 1));

        Scheduler mainThread = AndroidSchedulers.mainThread();
        if (mainThread == null) {
            Failures.nullPointer("scheduler == null");
            return;
        }
        // The subscription is the inner end of the chain: results hop from the background observer
        // to the main-thread observer, then to these two consumers.
        ConsumerSingleObserver subscription = new ConsumerSingleObserver(onLoginSuccess, onLoginFailure);
        try {
            SchedulingObserver aSyncLoginComplete = new SchedulingObserver(subscription, mainThread);
            try {
                loginObservable.subscribe(new SchedulingObserver(aSyncLoginComplete,
                        backgroundScheduler));
                // Stored only after subscribe returns normally, so a failed subscribe leaves the
                // previous value in place.
                loginActivity.loginSubscription = subscription;
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(t);
                throw npe;
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(t);
            throw npe;
        }

    }

    public final void showLoginFailedDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.login_failed);

        // A null listener means OK just dismisses the dialog.
        alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
        alertDialogBuilder.create().show();
    }

    public final void saveStringPreference(String pref, String value) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                this);
        // apply writes to disk in the background without blocking, unlike commit. The in-memory
        // value is visible to readers at once.
        defaultSharedPreferences.edit().putString(pref, value).apply();
    }
}
