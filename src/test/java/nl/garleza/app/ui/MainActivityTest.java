package nl.garleza.app.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubSession.server();
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar_actionbar);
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
        server.expireAccessTokens();
        MainActivity activity = start();
        assertEquals("Main Street 12/A", ((Toolbar) activity.findViewById(R.id.toolbar_actionbar)).getTitle().toString());
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        assertNotEquals(oldToken, preferences.getString("token", ""));
    }
}
