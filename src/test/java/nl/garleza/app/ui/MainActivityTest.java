/*
 * Checks that MainActivity loads the customer from the stub server, titles its toolbar with the
 * address and stores the two codes and the address status in the default preferences. The same
 * load must succeed after the server expires tokens and after a failed fetch is retried. start()
 * builds the activity and loaded() waits until the toolbar title contains "Main".
 */
package nl.garleza.app.ui;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so tests can expire tokens and read the port.
     */
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubSession.server();
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
    }

    private MainActivity start() {
        return loaded(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static MainActivity loaded(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_actionbar);
        // The title holds other text before loading, so only one containing "Main" counts as
        // loaded.
        StubSession.idleUntil(() -> toolbar.getTitle() != null && toolbar.getTitle().toString().contains("Main"));
        return activity;
    }

    @Test
    public void loadsTheCustomerAndTitlesTheScreenWithTheAddress() {
        MainActivity activity = start();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("Main Street 12/A", ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle().toString());
        assertEquals("871000000000001218", preferences.getString("eEan", ""));
        assertEquals("871000000000001225", preferences.getString("gEan", ""));
        assertEquals("Ok", preferences.getString("address_status", ""));
    }

    @Test
    public void refreshesAnExpiredTokenAndStillLoads() {
        String oldToken = PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getString("token", "");
        // Expired tokens force a refresh; a stored token different from the old one shows it
        // happened.
        server.expireAccessTokens();
        MainActivity activity = start();
        assertEquals("Main Street 12/A", ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle().toString());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertNotEquals(oldToken, preferences.getString("token", ""));
    }

    @Test
    public void theRetryOfAFailedFetchLoadsTheCustomer() throws Exception {
        // The port is read before stopping so the restart listens where the app already sends
        // requests.
        int port = server.port();
        StubSession.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubSession.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        StubSession.restart(port);
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        loaded(activity);
        // The refresh indicator must be off once the retried load has finished.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipe_container)).isRefreshing());
    }
}
