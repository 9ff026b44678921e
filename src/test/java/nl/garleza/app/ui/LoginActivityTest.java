/*
 * Drives LoginActivity and the screens it leads to under Robolectric, against the stub server that
 * StubSession starts before each test, and checks the session each sign-in path leaves in the
 * default shared preferences. Small helpers open the activity, click a button that puts a form
 * fragment into the login_form container, type into its fields and wait for a stored token, and
 * the tests chain them in that order. Further tests follow sign-up through to a first address,
 * close the form by a tap on its backdrop, run two 401 responses through one TokenAuthenticator,
 * and feed back Google and Facebook results. Sign-out, a refused refresh and a start without a
 * session are covered too.
 */
package nl.garleza.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import app.costs.EmailLoginFragment;
import app.ops.Composer;
import app.costs.SignUpFragment;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.api.RetrofitModule;
import nl.garleza.app.api.TokenAuthenticator;
import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.settings.GlobalSettings;
import nl.garleza.app.storage.TokenDataSourceModule;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Default shared preferences of the test application, where every check of the stored session
     * reads the token, user, account id and refresh token.
     */
    private SharedPreferences preferences;

    @Before
    public void startServer() {
        // The stub server starts first; the one test that needs another status points the server
        // property at its own server instead.
        StubSession.server();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static LoginActivity open() {
        // setup() drives create, start, resume and visible, so the views are laid out and buttons
        // respond to performClick.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static Fragment click(LoginActivity activity, int button) {
        activity.findViewById(button).performClick();
        // The form fragment arrives after the click, so the wait needs both a fragment in
        // login_form and that it is added; returning at once could give null or a form without a
        // view.
        StubSession.idleUntil(() -> form(activity) != null && form(activity).isAdded());
        return form(activity);
    }

    static Fragment form(LoginActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.login_form);
    }

    /**
     * requireView throws when the fragment has no view yet, which is why click waits until the
     * form is added before tests type into it.
     */
    static void type(Fragment fragment, int field, String text) {
        ((EditText) fragment.requireView().findViewById(field)).setText(text);
    }

    private void awaitSession(LoginActivity activity, String user) {
        // A non-empty token is taken as the sign that login finished; only then are the other
        // session values read, and the login screen must be finishing.
        StubSession.idleUntil(() -> !preferences.getString("token", "").isEmpty());
        assertEquals(user, preferences.getString("user", ""));
        assertFalse(preferences.getString("account_id", "").isEmpty());
        assertFalse(preferences.getString("refresh_token", "").isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emailLoginStoresTheSession() {
        LoginActivity activity = open();
        // The email form only exists after its button is pressed, so fields are typed into the
        // fragment that click returns.
        Fragment form = click(activity, R.id.email_login_button);
        type(form, R.id.email, StubSession.USER);
        type(form, R.id.password, StubSession.PASSWORD);
        form.requireView().findViewById(R.id.email_sign_in_button).performClick();
        awaitSession(activity, StubSession.USER);
    }

    @Test
    public void demoLoginIsPrefilledWithTheDemoAccount() {
        LoginActivity activity = open();
        // The demo button opens the same EmailLoginFragment, so the cast holds and its prefilled
        // fields are read before signing in with them.
        EmailLoginFragment form = (EmailLoginFragment) click(activity, R.id.demo_account);
        assertEquals("demo@demo", form.emailView.getText().toString());
        assertEquals("demodemo", form.passwordView.getText().toString());
        form.requireView().findViewById(R.id.email_sign_in_button).performClick();
        awaitSession(activity, "demo@demo");
    }

    /** Fills the sign-up form for new@example.com and sends it. */
    private static Fragment signUp(LoginActivity activity) {
        // Both password fields get the same value so the form's match check passes and the request
        // is sent.
        Fragment form = click(activity, R.id.sign_up);
        type(form, R.id.email, "new@example.com");
        type(form, R.id.password, "newpass1");
        type(form, R.id.confirm_password, "newpass1");
        form.requireView().findViewById(R.id.email_sign_up_button).performClick();
        // The form is returned so callers can wait for it to be removed, or to stay, after the
        // reply.
        return form;
    }

    @Test
    public void signUpRegistersAnAccountThatThenLogsIn() {
        LoginActivity activity = open();
        Fragment form = signUp(activity);
        // A successful sign-up shows customer_successfully_added and then removes the form; both
        // are awaited so the login button below opens a fresh form.
        StubSession.idleUntil(() -> activity.getString(R.string.customer_successfully_added).equals(ShadowToast.getTextOfLatestToast()));
        StubSession.idleUntil(() -> !form.isAdded());

        // The new account signs in through the ordinary email form, so a passing login shows the
        // server kept the registration.
        Fragment login = click(activity, R.id.email_login_button);
        type(login, R.id.email, "new@example.com");
        type(login, R.id.password, "newpass1");
        login.requireView().findViewById(R.id.email_sign_in_button).performClick();
        awaitSession(activity, "new@example.com");

        // The new account has no address yet: its home asks for one.
        ActivityController<MainComposeActivity> home = Robolectric.buildActivity(MainComposeActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        // peekNextStartedActivity waits without consuming the intent, which the next line then
        // takes to check where the home sent the user.
        StubSession.idleUntil(() -> shadowOf(home.get()).peekNextStartedActivity() != null);
        Intent toList = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ManageAddressesActivity.class.getName(), toList.getComponent().getClassName());
        assertEquals(activity.getString(R.string.no_addresses), ShadowToast.getTextOfLatestToast());

        // It adds its first address, 1234AB 12/B, in the list and goes back: the home shows it.
        home.pause().stop();
        // The home is paused and stopped first, as it would be beneath the list, so home.restart()
        // later runs the return path.
        ManageAddressesActivity list = Robolectric.buildActivity(ManageAddressesActivity.class, toList).setup().get();
        // Robolectric records started activities without launching them, so each next intent is
        // fed into a new controller by hand.
        list.findViewById(R.id.fab).performClick();
        AddAddressActivity address = Robolectric.buildActivity(AddAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) address.findViewById(R.id.zip_code)).setText("1234AB");
        ((EditText) address.findViewById(R.id.building_nr)).setText("12");
        // The city is filled asynchronously from zip code and number, so the test waits for it
        // before opening the suffix list.
        StubSession.idleUntil(() -> ((TextView) address.findViewById(R.id.city)).length() > 0);
        // The suffix list opens as a popup; clicking position 1 in its AdapterView gives the "/B"
        // the final check looks for.
        address.findViewById(R.id.building_nr_ex).performClick();
        ((AdapterView<?>) shadowOf(address.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 1);
        ((EditText) address.findViewById(R.id.smart_meter_code)).setText("ABCD1234");
        ((CheckBox) address.findViewById(R.id.address_host_permission)).setChecked(true);
        ((CheckBox) address.findViewById(R.id.information_reading_permission)).setChecked(true);
        address.findViewById(R.id.save_button).performClick();
        // The address screen finishing is the sign that saving succeeded.
        StubSession.idleUntil(address::isFinishing);
        list.finish();
        home.restart();
        // On return the home finishes itself and starts a fresh MainComposeActivity, whose intent
        // is used to build the next screen.
        assertTrue(home.get().isFinishing());
        MainComposeActivity again = Robolectric.buildActivity(MainComposeActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup().get();
        // The compose screen keeps its Composer in the tag of the content view's first child; its
        // node texts are searched until the new address appears.
        StubSession.idleUntil(() -> ((Composer) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0).getTag())
                .root().texts().contains("Main Street 12/B"));
    }

    @Test
    public void signUpAcceptedWithAnotherSuccessStatusClosesTheForm() throws Exception {
        // A loopback server on a free port (0) answers every path with 201 and no body (-1), to
        // check a success status other than 200.
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        created.createContext("/", exchange -> {
            exchange.sendResponseHeaders(201, -1);
            exchange.close();
        });
        created.start();
        // GlobalSettings.SERVER_PROPERTY is pointed at this server before the activity opens, so
        // sign-up goes there and not to the stub.
        System.setProperty(GlobalSettings.SERVER_PROPERTY, "http://127.0.0.1:" + created.getAddress().getPort());
        try {
            LoginActivity activity = open();
            Fragment form = signUp(activity);
            // Waiting for either outcome, form gone or a dialog shown, lets the assertion tell
            // them apart instead of timing out.
            StubSession.idleUntil(() -> !form.isAdded() || ShadowDialog.getLatestDialog() != null);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // The finally stops the server even when an assertion fails; stop(0) returns without
            // waiting for open exchanges.
            created.stop(0);
        }
    }

    @Test
    public void aTapBesideTheFormClosesItOnceOnRelease() {
        LoginActivity activity = open();
        Fragment form = click(activity, R.id.sign_up);
        View dim = form.requireView().findViewById(R.id.transparent_layout);
        // Down at (1,1) then a move to (2,2): after idling the form must still be added, so
        // neither pressing nor dragging closes it.
        dim.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        dim.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isAdded());
        // Only the release closes the form; a second idle processes the removal before the check.
        dim.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isAdded());
    }

    @Test
    public void aRequestThatFindsTheRefreshRunningGetsItsToken() throws Exception {
        // A real login gives the stored token and refresh token that the authenticator reads and
        // renews.
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
        String old = "Bearer " + preferences.getString("token", "");
        // A hand-built 401 whose request carries the old Authorization header, as OkHttp would
        // pass it to authenticate.
        Response unauthorized = new Response.Builder().protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .request(new Request.Builder().url(System.getProperty(GlobalSettings.SERVER_PROPERTY)).header("Authorization", old).build()).build();
        // One-element arrays let the second thread's lambda use the authenticator assigned later
        // and hand back its retried request.
        TokenAuthenticator[] authenticator = new TokenAuthenticator[1];
        Request[] retried = new Request[1];
        // The second thread stands for another request that got the same 401 at the same time.
        Thread second = new Thread(() -> retried[0] = authenticator[0].authenticate(null, unauthorized));
        // Daemon, so a thread stuck waiting cannot keep the JVM alive after the test.
        second.setDaemon(true);
        // The second request arrives while the refresh runs; the monitor held below keeps it from
        // its wait until the refresh has finished and notified.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // The interceptor runs inside the first refresh call: it starts the second thread and
            // holds the refresh until that thread is BLOCKED on the monitor.
            second.start();
            StubSession.idleUntil(() -> second.getState() == Thread.State.BLOCKED);
            return chain.proceed(chain.request());
        }).build();
        // The authenticator is built from the app's modules around the test client, so its refresh
        // call passes through the interceptor above.
        authenticator[0] = new TokenAuthenticator(RuntimeEnvironment.getApplication(),
                RetrofitModule.provideLoginAPI(RetrofitModule.provideAuthRetrofit(client, RetrofitModule.provideGson())),
                TokenDataSourceModule.provideTokenDataSource(preferences));
        // Reflection reaches the private refreshIsOn object, whose monitor the second thread is
        // blocked on.
        Field refreshIsOn = TokenAuthenticator.class.getDeclaredField("refreshIsOn");
        refreshIsOn.setAccessible(true);
        Request first;
        synchronized (refreshIsOn.get(authenticator[0])) {
            first = authenticator[0].authenticate(null, unauthorized);
        }
        // The join is bounded at 5000 ms, so a thread that never wakes fails the assertion below
        // instead of hanging the test.
        second.join(5000);
        assertFalse(second.isAlive());
        // The first retry carries a new token, and the second carries that same token instead of
        // starting a refresh of its own.
        assertNotEquals(old, first.header("Authorization"));
        assertEquals(first.header("Authorization"), retried[0].header("Authorization"));
    }

    @Test
    public void googleSignInHandsTheIdTokenToTheServer() {
        LoginActivity activity = open();
        activity.findViewById(R.id.google_sign_in_button).performClick();
        // The button starts a sign-in intent for result; the test answers it with an account
        // holding a test ID token.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleSignInAccount.ACTION_SIGN_IN, signIn.intent.getAction());
        Intent result = new Intent().putExtra(GoogleSignInAccount.EXTRA_ACCOUNT,
                new GoogleSignInAccount(StubSession.USER, "google-test-token"));
        // receiveResult matches the started intent and delivers RESULT_OK with its request code to
        // the activity's result handling.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, result);
        awaitSession(activity, StubSession.USER);
    }

    @Test
    public void facebookLoginHandsTheAccessTokenToTheServer() {
        LoginActivity activity = open();
        activity.findViewById(R.id.facebook_login_button).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The request code shows the click went through LoginManager, and the result carries a
        // test access token.
        assertEquals(LoginManager.REQUEST_CODE, login.requestCode);
        Intent result = new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "facebook-test-token");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, result);
        awaitSession(activity, StubSession.USER);
    }

    @Test
    public void signingOutClearsThePreferencesAndOpensLogin() throws Exception {
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
        // Only create runs, since the test needs just the options menu and not a loaded screen.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.findItem(R.id.action_signout)).click();
        // Sign-out must empty every preference, not only the token.
        assertTrue(preferences.getAll().isEmpty());
        assertOpensLogin(activity);
    }

    @Test
    public void aRefusedTokenRefreshLogsOut() {
        // commit writes synchronously, so the expired token and unknown refresh token are in place
        // before the activity reads them.
        preferences.edit().putString("user", StubSession.USER).putString("token", "expired")
                .putString("refresh_token", "unknown").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Emptied preferences are the sign that the refused refresh logged the user out.
        StubSession.idleUntil(() -> preferences.getAll().isEmpty());
        assertOpensLogin(activity);
    }

    @Test
    public void withoutASessionTheHomeOpensOneLoginScreenAndNoError() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubSession.idleUntil(activity::isFinishing);
        // After the home finishes, idling goes on for another 2000 ms of wall time so a late
        // second redirect or error dialog would show before the checks.
        long settled = System.currentTimeMillis() + 2000;
        StubSession.idleUntil(() -> System.currentTimeMillis() > settled);
        assertOpensLogin(activity);
        // assertOpensLogin consumed one intent, so a null here means exactly one login screen was
        // started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void assertOpensLogin(Activity activity) {
        // Takes the next started intent, so each call consumes one.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static String error(EditText field) {
        // String.valueOf turns a missing error into "null", so a wrong case fails the comparison
        // instead of throwing.
        return String.valueOf(field.getError());
    }

    private static String awaitDialogMessage() {
        // Waits until a dialog is both present and showing, then reads the standard message view.
        StubSession.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void emailLoginChecksItsFieldsAndReportsAWrongPassword() {
        LoginActivity activity = open();
        EmailLoginFragment form = (EmailLoginFragment) click(activity, R.id.email_login_button);
        View signIn = form.requireView().findViewById(R.id.email_sign_in_button);
        signIn.performClick();
        // With both fields empty the email field reports the required error.
        assertEquals(activity.getString(R.string.error_field_required), error(form.emailView));
        form.emailView.setText("user.example.com");
        form.passwordView.setText("abcd");
        signIn.performClick();
        // A malformed email and a four-character password each get their own error, and no dialog
        // appears.
        assertEquals(activity.getString(R.string.error_invalid_email), error(form.emailView));
        assertEquals(activity.getString(R.string.error_invalid_password), error(form.passwordView));
        assertNull(ShadowDialog.getLatestDialog());

        form.emailView.setText(StubSession.USER);
        form.passwordView.setText("wrong-password");
        signIn.performClick();
        // Well-formed input with a wrong password reaches the server, which refuses it: a
        // login_failed dialog, no token and the screen stays open.
        assertEquals(activity.getString(R.string.login_failed), awaitDialogMessage());
        assertEquals("", preferences.getString("token", ""));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signUpChecksItsFieldsAndReportsATakenEmail() {
        LoginActivity activity = open();
        SignUpFragment form = (SignUpFragment) click(activity, R.id.sign_up);
        View signUp = form.requireView().findViewById(R.id.email_sign_up_button);
        form.mEmailView.setText("nobody");
        form.mPasswordView.setText("abcd");
        form.mConfirmPasswordView.setText("abcdef");
        signUp.performClick();
        // All three field errors show at once: bad email, short password and a confirmation that
        // does not match.
        assertEquals(activity.getString(R.string.error_invalid_email), error(form.mEmailView));
        assertEquals(activity.getString(R.string.error_invalid_password), error(form.mPasswordView));
        assertEquals(activity.getString(R.string.error_not_equals_password), error(form.mConfirmPasswordView));
        form.mEmailView.setText("");
        form.mPasswordView.setText("secret12");
        form.mConfirmPasswordView.setText("secret12");
        signUp.performClick();
        // Matching valid passwords with an empty email still stop at the required error.
        assertEquals(activity.getString(R.string.error_field_required), error(form.mEmailView));
        assertNull(ShadowDialog.getLatestDialog());

        form.mEmailView.setText(StubSession.USER);
        signUp.performClick();
        // The stub user's email is already registered, so the server refuses it, the
        // registration_problems dialog shows and the form stays.
        assertEquals(activity.getString(R.string.registration_problems), awaitDialogMessage());
        assertTrue(form.isAdded());
    }
}
