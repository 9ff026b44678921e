/*
 * Opens MainComposeActivity for a logged-in StubSession, presses the Live button in its composed
 * tree and tests the fragment that appears. The chart test compares the power chart's first data
 * set, point by point, with the readings the stub server returns for the device. It also checks
 * the text views against the latest of those readings. The other tests cover the absence
 * fragment's details link, how LiveStateHandler puts a single reading on the existing chart data,
 * and the fragment's subscription ending once the server is stopped. Each test starts the stub
 * server first and waits on background work through StubSession.idleUntil.
 */
package nl.garleza.app.main;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.live.LiveAbsenceFragment;
import app.live.LiveFragment;
import app.live.LiveState;
import app.live.LiveStateHandler;
import app.api.models.LiveEntry;
import app.api.models.PowerMeasure;
import app.ops.Composer;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.settings.GlobalSettings;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

import android.preference.PreferenceManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live tab of the other version's home, opened for a stored session, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    @Before
    public void startServer() {
        // Runs before each test, so the login and the fragment's calls have a server to reach.
        StubSession.server();
    }

    /** Opens the home for the stored session of user and selects its live tab. */
    private static Fragment liveTab(String user, String password) throws Exception {
        // The tab button's label; it must equal a node's texts exactly.
        String name = "Live";
        StubSession.logIn(user, password);
        MainComposeActivity home = Robolectric.buildActivity(MainComposeActivity.class).setup().get();
        // The buttons appear only after asynchronous loading, so the code waits for one with this
        // label before searching again to press it.
        StubSession.idleUntil(() -> screen(home).all().stream().anyMatch(n -> "button".equals(n.kind) && name.equals(n.texts())));
        // Calling get() on the node's onClick runs the button's action; the looper is then idled
        // so the fragment change takes effect.
        screen(home).all().stream().filter(n -> "button".equals(n.kind) && name.equals(n.texts())).findFirst().get().onClick.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment is expected at android.R.id.content, and callers cast the result to
        // the fragment they expect.
        return home.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static Composer.Node screen(MainComposeActivity activity) {
        // The first child of the content view carries the Composer in its tag; root() gives the
        // node tree that the tests search by kind and text.
        return ((Composer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag()).root();
    }

    @Test
    public void liveTabShowsTheServersReadingsOfTheLastFiveMinutes() throws Exception {
        LiveFragment live = (LiveFragment) liveTab(StubSession.USER, StubSession.PASSWORD);
        // The chart fills in asynchronously, so both the chart field and its data may still be
        // null at first.
        StubSession.idleUntil(() -> live.powerChart != null && live.powerChart.getData() != null);
        // The total line first (three phases): the readings of the last five minutes in the order
        // of their times, each the server's power at its time; the text shows the latest of them.
        LineData data = live.powerChart.getData();
        assertEquals(4, data.getDataSets().size());
        ILineDataSet total = data.getDataSets().get(0);
        // Thirty points over five minutes is one every ten seconds; the range of 29 to 31 allows
        // one point more or fewer at the edges of the window.
        assertTrue(total.getEntryCount() >= 29 && total.getEntryCount() <= 31);
        Map<Integer, Double> served = new HashMap<>();
        for (Map.Entry<String, JsonElement> reading : lastData().entrySet()) {
            // Chart x values are seconds of the day in the system zone, so each server timestamp
            // is converted the same way before its power is looked up.
            int second = LocalTime.from(Instant.parse(reading.getKey()).atZone(ZoneId.systemDefault())).toSecondOfDay();
            served.put(second, reading.getValue().getAsJsonObject().get("power").getAsDouble());
        }
        for (int i = 0; i < total.getEntryCount(); i++) {
            Entry entry = total.getEntryForIndex(i);
            // The y value of each point must equal the server's power at the same second, within
            // 0.01.
            assertEquals(served.get((int) entry.getX()), entry.getY(), 0.01);
            // Strictly rising x values check the time order and that no second appears twice.
            assertTrue(i == 0 || entry.getX() > total.getEntryForIndex(i - 1).getX());
        }
        double latest = served.get((int) total.getEntryForIndex(total.getEntryCount() - 1).getX());
        // The expected text is the format resource applied to the latest power, so it follows the
        // app's own formatting.
        assertEquals(live.getString(R.string.live_power_value, latest), text(live.totalPowerView));
        // The pattern accepts a dot or a comma as the decimal separator, so it holds in either
        // locale style.
        assertTrue(text(live.pricePerHourView).matches("€ \\d+[.,]\\d\\d per hour"));
        // A sign, digits and a percent sign, with no decimals.
        assertTrue(text(live.totalPowerDeltaView).matches("[+-]\\d+%"));
        // The current chart is expected to have one set per phase and no total.
        assertEquals(3, live.ampereChart.getData().getDataSets().size());
    }

    @Test
    public void withoutAMeterTheLiveTabsDetailsButtonOpensTheLivePage() throws Exception {
        // This account is expected to have no meter, so the tab shows the absence fragment.
        LiveAbsenceFragment absence = (LiveAbsenceFragment) liveTab("demo@demo", "demodemo");
        absence.requireView().findViewById(R.id.live_absence_fragment_details_btn).performClick();
        Intent opened = shadowOf(absence.requireActivity()).getNextStartedActivity();
        // The details button is expected to fire a VIEW intent at a fixed page.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://meters.example/live/", opened.getDataString());
    }

    @Test
    public void aLoneReadingGoesOnTheLinesOfTheLastRebuild() throws Exception {
        LiveFragment live = (LiveFragment) liveTab(StubSession.USER, StubSession.PASSWORD);
        StubSession.idleUntil(() -> live.powerChart.getData() != null);
        // After the server's three phases, a rebuild with phase one alone, then one reading.
        LiveStateHandler render = new LiveStateHandler(live, 1);
        Instant now = Instant.now();
        Map<Instant, LiveEntry> two = new LinkedHashMap<>();
        // Two readings are inserted newest first, and the map keeps that insertion order.
        two.put(now, phaseOne(200));
        two.put(now.minusSeconds(10), phaseOne(100));
        render.g(LiveState.of(two, new PowerMeasure(0, 0, 0)));
        render.g(LiveState.of(Map.of(now.plusSeconds(10), phaseOne(300)), new PowerMeasure(0, 0, 0)));
        ILineDataSet line = live.powerChart.getData().getDataSets().get(0);
        // Only the first two points are checked: the lone 300 reading must follow 200 on the line
        // built from the two-reading map.
        assertEquals(List.of(200f, 300f), List.of(line.getEntryForIndex(0).getY(), line.getEntryForIndex(1).getY()));
        // A chart with no data yet, as before the first rebuild, leaves a lone reading out.
        live.powerChart.setData(null);
        render.g(LiveState.of(Map.of(now.plusSeconds(20), phaseOne(400)), new PowerMeasure(0, 0, 0)));
        // The chart stays without data rather than getting a one-point data set.
        assertNull(live.powerChart.getData());
    }

    @Test
    public void withTheServerGoneTheLiveScreenGetsTheFailure() throws Exception {
        LiveFragment live = (LiveFragment) liveTab(StubSession.USER, StubSession.PASSWORD);
        StubSession.idleUntil(() -> live.powerChart.getData() != null);
        // Once the server is stopped, the request made after reselection fails.
        StubSession.stop();
        // Deselecting and then selecting again makes the request after the stop come from a new
        // subscription.
        live.fragmentDeselected();
        live.fragmentSelected();
        // The test passes once the subscription is disposed, which happens when an error ends the
        // stream.
        StubSession.idleUntil(() -> live.stateDisposable.isDisposed());
    }

    private static LiveEntry phaseOne(double power) {
        // The same power fills three of the fields and power / 230 fills another (about 0.87 for
        // 200); the rest are fixed or null.
        return new LiveEntry(255, power, 0.1, power, null, null, power / 230, null, null);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static JsonObject lastData() throws Exception {
        // Reuses the token the stored session saved, so the test reads the same data the app
        // fetched.
        String token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token", "");
        // The server address comes from the system property named by
        // GlobalSettings.SERVER_PROPERTY, so the request reaches the stub directly.
        Request request = new Request.Builder().url(System.getProperty(GlobalSettings.SERVER_PROPERTY) + "/api/P1-000123/lastdata")
                .header("Authorization", "Bearer " + token).build();
        // try-with-resources closes the response once its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
