/*
 * Tests UserInformationActivity, opened from MainActivity's menu, through its Composer node tree
 * rather than Android views. Fields are found by kind and label and typed into through
 * onValueChange, and buttons are found by text and pressed through onClick. Each step waits until
 * the tree shows the change. Results are checked in toasts, in the default preferences and, for
 * the name, in the customer JSON fetched straight from the stub server with the stored token.
 */
package nl.garleza.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.ops.Composer;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {

    /**
     * Kept for its base URL, which the direct customer request uses.
     */
    private StubServer server;
    private UserInformationActivity activity;

    @Before
    public void logIn() throws Exception {
        server = StubSession.server();
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
    }

    /**
     * Opens the screen from the home screen's menu, with the name, surname and email the home screen
     * stores from the customer.
     */
    private void openFromMenu() {
        // Name, surname and email are stored first because the screen shows them in its fields.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("name", "Alex").putString("surname", "Jansen").putString("email", StubSession.USER).commit();
        // Only create runs, which is enough to build the options menu.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        MenuBuilder menu = new MenuBuilder(main);
        main.onCreateOptionsMenu(menu);
        // The menu action starts the screen; its intent is checked and then used to build the
        // activity.
        menu.performIdentifierAction(R.id.user_information, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInformationActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(UserInformationActivity.class, intent).setup().get();
    }

    private Composer.Node screen() {
        // The Composer sits in the tag of the content view's first child; root gives the current
        // node tree.
        return ((Composer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
    }

    private Composer.Node field(String label) {
        // get() throws when no field has that label, which fails the test at the lookup.
        return screen().all().stream().filter(n -> "field".equals(n.kind) && label.equals(n.label)).findFirst().get();
    }

    private void type(String label, String text) {
        field(label).onValueChange.apply(text);
        // The wait ensures the screen has taken the new text before the next step reads or presses
        // anything.
        StubSession.idleUntil(() -> text.equals(field(label).text));
    }

    private void press(String text) {
        // The whole text of the node must equal the button label.
        screen().all().stream().filter(n -> "button".equals(n.kind) && text.equals(n.texts())).findFirst().get().onClick.get();
    }

    private void awaitToast(int message) {
        String expected = activity.getString(message);
        StubSession.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String customerJson(String token) throws IOException {
        // A direct request to the server's customer endpoint, outside the app, shows what the
        // server stored; try-with-resources closes the response.
        Request request = new Request.Builder().url(server.baseUrl() + "/api/customer/")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void changesTheName() throws Exception {
        openFromMenu();
        assertEquals("Alex", field("First name").text);
        assertEquals(StubSession.USER, field("Email").text);
        type("First name", "Alexander");
        type("Last name", "de Vries");
        press("Save");
        awaitToast(R.string.customer_successfully_changed);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("Alexander", preferences.getString("name", ""));
        assertEquals("de Vries", preferences.getString("surname", ""));
        String customer = customerJson(preferences.getString("token", ""));
        // The server's JSON names the surname field surName.
        assertEquals("Alexander", JsonParser.parseString(customer).getAsJsonObject().get("name").getAsString());
        assertEquals("de Vries", JsonParser.parseString(customer).getAsJsonObject().get("surName").getAsString());
    }

    @Test
    public void changesThePasswordSoTheNewOneLogsIn() throws Exception {
        openFromMenu();
        type("Current password", StubSession.PASSWORD);
        type("New password", "newsecret456");
        type("Confirm password", "newsecret456");
        press("Change password");
        awaitToast(R.string.password_successfully_changed);
        // The current password field empties after success; the later login with the new password
        // fails the test if the change was not stored.
        StubSession.idleUntil(() -> field("Current password").text.isEmpty());
        StubSession.logIn(StubSession.USER, "newsecret456");
    }

    @Test
    public void theBackArrowClosesTheScreen() {
        openFromMenu();
        press(activity.getString(R.string.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fieldRulesAndFailures() {
        openFromMenu();
        // mismatched new passwords: no call, the confirm field says so
        type("Current password", StubSession.PASSWORD);
        type("New password", "newsecret456");
        type("Confirm password", "other");
        press("Change password");
        StubSession.idleUntil(() -> field("Confirm password").error != null);
        // The mismatch is reported on the confirmation field.
        assertEquals(activity.getString(R.string.error_not_equals_password), field("Confirm password").error);
        // a wrong current password fails at the server
        type("Current password", "wrong-password");
        type("Confirm password", "newsecret456");
        press("Change password");
        // Matching new passwords with a wrong current one reach the server and fail.
        awaitToast(R.string.operation_failed);
        // empty required fields
        type("First name", " ");
        type("Last name", "");
        press("Save");
        StubSession.idleUntil(() -> field("First name").error != null && field("Last name").error != null);
        assertEquals(activity.getString(R.string.error_field_required), field("First name").error);
        // typing clears the error; a refused call shows the failure and stores nothing
        type("First name", "Alexander");
        type("Last name", "Jansen");
        // Typing into the field clears its error.
        assertNull(field("First name").error);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Revoked tokens make the save fail; resetting toasts drops the earlier operation_failed
        // so the wait sees the new one.
        preferences.edit().putString("token", "revoked").putString("refresh_token", "revoked").commit();
        ShadowToast.reset();
        press("Save");
        awaitToast(R.string.operation_failed);
        // The failed save leaves the stored name unchanged.
        assertNotEquals("Alexander", preferences.getString("name", ""));
    }
}
