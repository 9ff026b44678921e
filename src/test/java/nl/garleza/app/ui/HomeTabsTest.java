package nl.garleza.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.api.RetrofitModule;
import nl.garleza.app.api.models.Usage;
import nl.garleza.app.live.LiveFragment;
import nl.garleza.app.live.LiveViewModelData;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's tabs as MainActivity builds them, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private static final String ELECTRICITY = "871000000000001218";
    private static final String GAS = "871000000000001225";

    private StubServer server;

    @Before
    public void startServer() {
        server = StubSession.server();
    }

    private MainActivity home(String user, String password) throws Exception {
        StubSession.logIn(user, password);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StubSession.idleUntil(() -> tabs.getTabCount() > 0);
        return activity;
    }

    private MainActivity home() throws Exception {
        return home(StubSession.USER, StubSession.PASSWORD);
    }

    private void select(MainActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        assertEquals(tab, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    private Usage usage(String ean, String date) throws Exception {
        String token = android.preference.PreferenceManager
                .getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).getString("token", "");
        Request request = new Request.Builder().url(server.baseUrl() + "/api/p4/" + ean + "/" + date)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return RetrofitModule.provideGson().fromJson(response.body().string(), Usage.class);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void costsCardShowsYesterdaysCostsThatTheServerComputed() throws Exception {
        MainActivity activity = home();
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        float expected = usage(ELECTRICITY, yesterday).getTotalUsageCost() + usage(GAS, yesterday).getTotalUsageCost();
        String shown = "€ " + String.format(Locale.getDefault(), "%.02f", expected);
        StubSession.idleUntil(() -> activity.findViewById(R.id.costPeriodTotal) != null
                && text(activity.findViewById(R.id.my_recycler_view), R.id.costPeriodTotal).equals(shown));
        assertEquals(activity.getString(R.string.period_yesterday), text(activity.findViewById(R.id.my_recycler_view), R.id.period));
    }

    @Test
    public void demoAddressWithoutGasOrMeterShowsWarningAndNoGasTab() throws Exception {
        MainActivity activity = home("demo@demo", "demodemo");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.electricity), tabs.getTabAt(1).getText());
        StubSession.idleUntil(() -> activity.findViewById(R.id.message_title) != null);
        assertEquals(activity.getString(R.string.warning_message_title), text(activity.getWindow().getDecorView(), R.id.message_title));
        // Without a P1 meter the live tab explains where to get one.
        select(activity, 2);
        activity.findViewById(R.id.live_absence_fragment_details_btn).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://meterco.example/live/", started.getDataString());
    }

    @Test
    public void electricityTabStacksTheFourRegistersAndTheArrowStepsTheDay() throws Exception {
        MainActivity activity = home();
        select(activity, 1);
        View page = ((MainActivity.ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter())
                .getItem(1).requireView();
        StubSession.idleUntil(() -> page.findViewById(R.id.bar_chart) != null
                && ((BarChart) page.findViewById(R.id.bar_chart)).getData() != null);
        BarChart chart = page.findViewById(R.id.bar_chart);
        BarEntry first = (BarEntry) chart.getData().getDataSets().get(0).getEntryForIndex(0);
        assertEquals(4, first.getYVals().length);
        TextView date = page.findViewById(R.id.date_selector_date);
        String yesterday = date.getText().toString();
        page.findViewById(R.id.date_selector_left).performClick();
        StubSession.idleUntil(() -> !date.getText().toString().equals(yesterday));
        Object before = chart.getData();
        StubSession.idleUntil(() -> chart.getData() != before);
    }

    @Test
    public void gasTabShowsTheGasBarsTheServerComputed() throws Exception {
        MainActivity activity = home();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        String[] titles = {activity.getString(R.string.costs), activity.getString(R.string.electricity),
                activity.getString(R.string.gas), activity.getString(R.string.tab_live_label)};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        select(activity, 2);
        StubSession.idleUntil(() -> gasChart(activity) != null && gasChart(activity).getData() != null);
        BarChart chart = gasChart(activity);
        float shown = 0;
        for (int i = 0; i < chart.getData().getDataSets().get(0).getEntryCount(); i++) {
            shown += chart.getData().getDataSets().get(0).getEntryForIndex(i).getY();
        }
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        assertEquals(usage(GAS, yesterday).getTotalUsage(), shown, 0.01f);
        assertTrue(shown > 0);
        assertEquals(activity.getString(R.string.legend_gas), chart.getData().getDataSets().get(0).getLabel());
    }

    /** The bar chart of the gas page, a child of app.costs.GasUsageFragment. */
    private static BarChart gasChart(MainActivity activity) {
        for (androidx.fragment.app.Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof app.costs.GasUsageFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.bar_chart);
            }
        }
        return null;
    }

    @Test
    public void pullingToRefreshReopensTheHomeOnTheSameTab() throws Exception {
        MainActivity activity = home();
        select(activity, 2);
        activity.onRefresh();
        assertTrue(activity.isFinishing());
        Intent again = shadowOf(activity).getNextStartedActivity();
        MainActivity refreshed = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        TabLayout tabs = refreshed.findViewById(R.id.tabs);
        StubSession.idleUntil(() -> tabs.getTabCount() > 0);
        assertEquals(2, ((ViewPager) refreshed.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(refreshed.getString(R.string.gas), tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    @Test
    public void liveTabShowsTheMeterReadings() throws Exception {
        MainActivity activity = home();
        select(activity, 3);
        StubSession.idleUntil(() -> activity.findViewById(R.id.live_fragment_power_chart) != null
                && ((LineChart) activity.findViewById(R.id.live_fragment_power_chart)).getData() != null);
        LineChart power = activity.findViewById(R.id.live_fragment_power_chart);
        assertTrue(power.getData().getDataSets().get(0).getEntryCount() > 1);
        assertTrue(text(activity.getWindow().getDecorView(), R.id.live_fragment_measured_at).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(text(activity.getWindow().getDecorView(), R.id.live_fragment_total_power).endsWith("W"));
    }

    @Test
    public void liveTabPutsAReadingOnTheLinesOfTheLastRebuild() throws Exception {
        MainActivity activity = home();
        select(activity, 3);
        StubSession.idleUntil(() -> activity.findViewById(R.id.live_fragment_power_chart) != null
                && ((LineChart) activity.findViewById(R.id.live_fragment_power_chart)).getData() != null);
        LiveFragment live = (LiveFragment) ((MainActivity.ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.viewpager))
                .getAdapter()).getItem(3);
        Method rebuild = LiveFragment.class.getDeclaredMethod("setGraph", LiveViewModelData.class);
        Method update = LiveFragment.class.getDeclaredMethod("updateGraph", LiveViewModelData.class);
        rebuild.setAccessible(true);
        update.setAccessible(true);
        List<Pair<LocalTime, Float>> none = List.of(), one = List.of(new Pair<>(LocalTime.NOON.plusSeconds(20), 300f)),
                two = List.of(new Pair<>(LocalTime.NOON.plusSeconds(10), 200f), new Pair<>(LocalTime.NOON, 100f));
        // After the server's three phases, a rebuild with phase one alone, then one reading.
        rebuild.invoke(live, new LiveViewModelData(0, 0, null, 0, 0, null, two, two, none, none, two, none, none, 0f));
        update.invoke(live, new LiveViewModelData(0, 0, null, 0, 0, null, one, one, none, none, one, none, none, 0f));
        ILineDataSet line = ((LineChart) activity.findViewById(R.id.live_fragment_power_chart)).getData().getDataSets().get(0);
        assertEquals(List.of(200f, 300f), List.of(line.getEntryForIndex(0).getY(), line.getEntryForIndex(1).getY()));
    }
}
