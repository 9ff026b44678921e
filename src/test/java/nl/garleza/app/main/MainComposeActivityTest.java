/*
 * Tests MainComposeActivity against the stub server, mostly reached through a real email login in
 * LoginActivity. After login the tests read the composed node tree to find buttons and texts,
 * press buttons by label, and capture the activities the screen starts. They check the tabs and
 * the stored meter codes after login, and yesterday's costs total against the server's own
 * figures. They also check what happens to a refused session and to an unreachable server, and the
 * settings actions for feedback, user information and sign-out.
 */
package nl.garleza.app.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.ops.Composer;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.api.RetrofitModule;
import nl.garleza.app.api.models.Usage;
import nl.garleza.app.settings.GlobalSettings;
import nl.garleza.app.ui.LoginActivity;
import nl.garleza.app.ui.UserInformationActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other version's home as a login opens it, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainComposeActivityTest {
    /**
     * The electricity connection code of the logged-in address; the costs test asks the server for
     * its usage.
     */
    private static final String ELECTRICITY = "871000000000001218";
    /**
     * The gas connection code of the same address, also queried by the costs test.
     */
    private static final String GAS = "871000000000001225";

    /**
     * Default shared preferences, where the tests expect the session and the chosen codes to be
     * kept; fetched again before each test.
     */
    private SharedPreferences preferences;

    @Before
    public void startServer() {
        StubSession.server();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Logs in by email through LoginActivity and opens the screen the login starts. */
    private MainComposeActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The email button brings up the login form fragment, which appears asynchronously, hence
        // the wait for its view.
        login.findViewById(R.id.email_login_button).performClick();
        StubSession.idleUntil(() -> form(login) != null && form(login).getView() != null);
        ((EditText) form(login).requireView().findViewById(R.id.email)).setText(StubSession.USER);
        ((EditText) form(login).requireView().findViewById(R.id.password)).setText(StubSession.PASSWORD);
        form(login).requireView().findViewById(R.id.email_sign_in_button).performClick();
        // Waiting until the login activity is finishing makes sure the intent it started has been
        // recorded.
        StubSession.idleUntil(login::isFinishing);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(MainComposeActivity.class.getName(), started.getComponent().getClassName());
        // The home is built from the intent the login started, so any extras the login passed are
        // kept.
        MainComposeActivity home = Robolectric.buildActivity(MainComposeActivity.class, started).setup().get();
        // The address line appears once the home has loaded the customer's data.
        StubSession.idleUntil(() -> screen(home).texts().contains("Main Street 12/A"));
        return home;
    }

    private static Fragment form(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.login_form);
    }

    private static Composer.Node screen(Activity activity) {
        return ((Composer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
    }

    private static List<String> buttons(Activity activity) {
        // Collects the texts of every button node, in tree order.
        return screen(activity).all().stream().filter(n -> "button".equals(n.kind)).map(Composer.Node::texts)
                .collect(Collectors.toList());
    }

    private static void press(Activity activity, String text) {
        // findFirst().get() throws when no button has that label, which fails the test at the
        // press.
        screen(activity).all().stream().filter(n -> "button".equals(n.kind) && text.equals(n.texts())).findFirst()
                .get().onClick.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity activity) {
        // An activity may be started only after background work, so this waits with peek before
        // taking the intent with get.
        StubSession.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loginLandsOnTheHomeWithTheChosenAddressAndItsTabs() {
        MainComposeActivity home = logIn();
        // containsAll allows the home to show more buttons besides these five.
        assertTrue(buttons(home).containsAll(List.of("Costs", "Electricity", "Gas", "Live", "Settings")));
        assertEquals("871000000000001218", preferences.getString("eEan", ""));
        assertEquals("871000000000001225", preferences.getString("gEan", ""));
    }

    @Test
    public void costsTabShowsYesterdaysCostsThatTheServerComputed() throws Exception {
        MainComposeActivity home = logIn();
        // Yesterday's local date in the yyyyMMdd form that the usage URL takes.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // The expected figure is the sum of both meters' costs, each as the server computes it.
        float expected = usage(ELECTRICITY, yesterday).getTotalUsageCost() + usage(GAS, yesterday).getTotalUsageCost();
        // The period label, a euro sign and the total to two decimals in the default locale; 1.5
        // shows as 1.50 or 1,50.
        String shown = home.getString(R.string.period_yesterday) + " € " + String.format(Locale.getDefault(), "%.02f", expected);
        // The wait ends once a layout node's texts equal that string exactly.
        StubSession.idleUntil(() -> screen(home).all().stream().anyMatch(n -> "layout".equals(n.kind) && shown.equals(n.texts())));
    }

    private Usage usage(String ean, String date) throws Exception {
        Request request = new Request.Builder().url(System.getProperty(GlobalSettings.SERVER_PROPERTY) + "/api/p4/" + ean + "/" + date)
                .header("Authorization", "Bearer " + preferences.getString("token", "")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The app's own Gson setup parses the reply, so the costs are read the same way the
            // app reads them.
            return RetrofitModule.provideGson().fromJson(response.body().string(), Usage.class);
        }
    }

    @Test
    public void aRefusedSessionIsClearedAndSentToLogin() {
        // A token pair the stub server is expected to refuse; commit writes synchronously, so the
        // activity sees it when it starts.
        preferences.edit().putString("user", StubSession.USER).putString("token", "expired")
                .putString("refresh_token", "unknown").commit();
        MainComposeActivity home = Robolectric.buildActivity(MainComposeActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), started(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Every preference is expected to be removed, not just the token.
        assertTrue(preferences.getAll().isEmpty());
    }

    @Test
    public void anUnreachableServerIsReportedAndTheSessionKept() throws Exception {
        // A valid session is stored before the server is stopped, so the failure comes from the
        // network and not from the credentials.
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
        StubSession.stop();
        MainComposeActivity offline = Robolectric.buildActivity(MainComposeActivity.class).setup().get();
        StubSession.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog's message is read through the platform's android.R.id.message view.
        assertEquals(offline.getString(R.string.internet_problems),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // No login screen is started and the token stays, so a network failure is not treated as a
        // refused session.
        assertNull(shadowOf(offline).getNextStartedActivity());
        assertFalse(preferences.getString("token", "").isEmpty());
    }

    @Test
    public void settingsSendFeedbackOpenUserInformationAndLogOut() {
        MainComposeActivity home = logIn();
        press(home, "Settings");
        // The labels come from string resources, so the presses work in any locale.
        press(home, home.getString(R.string.action_feedback));
        Intent mail = started(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // getSchemeSpecificPart yields the mail address without its scheme.
        assertEquals("info@energyapp.example", mail.getData().getSchemeSpecificPart());
        press(home, home.getString(R.string.user_information));
        assertEquals(UserInformationActivity.class.getName(), started(home).getComponent().getClassName());
        press(home, home.getString(R.string.action_signout));
        Intent login = started(home);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The two flags together clear the back stack, so the user cannot go back to the home
        // after sign-out.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        // Sign-out is expected to remove the token from the preferences.
        assertNull(preferences.getString("token", null));
    }
}
