/*
 * Robolectric tests of the home screen's tabs, cards and chart pages running against a stub
 * server, comparing what the views show with values read from the server directly. startServer
 * starts the server before each test. home logs in, builds MainActivity and waits for its tabs.
 * The page, chart, dayChart and gasChart helpers find fragments and charts by polling, returning
 * null until views and data exist. holdCalls replaces a chart page's private usageAPI with a proxy
 * whose enqueue only queues a Runnable in held and counts finished answers in answered, so a test
 * decides when and in what order responses arrive.
 */
package nl.garleza.app.ui;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.api.RetrofitModule;
import nl.garleza.app.api.models.Usage;
import nl.garleza.app.live.LiveFragment;
import nl.garleza.app.live.LiveViewModelData;
import nl.garleza.app.ui.fragments.BarChartFragment;
import nl.garleza.app.ui.fragments.ElectricityFragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen's tabs as MainActivity builds them, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * The EANs that the usage requests and chart pages here ask for: electricity and gas.
     */
    private static final String ELECTRICITY = "871000000000001218";
    private static final String GAS = "871000000000001225";

    private StubServer server;
    /**
     * Kept so afterSwitchingApps can pause and resume the same activity.
     */
    private ActivityController<MainActivity> controller;
    /** Usage calls held back by holdCalls, and how many of them were answered. */
    private final List<Runnable> held = new ArrayList<>();
    /**
     * Atomic because the wrapped callbacks can run on Retrofit's own thread while idleUntil polls
     * on the test thread.
     */
    private final AtomicInteger answered = new AtomicInteger();

    @Before
    public void startServer() {
        server = StubSession.server();
    }

    /**
     * setup() runs the activity through create, start and resume; tabs are only added once the
     * account data arrives, hence the wait.
     */
    private MainActivity home(String user, String password) throws Exception {
        StubSession.logIn(user, password);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        StubSession.idleUntil(() -> tabs.getTabCount() > 0);
        return activity;
    }

    private MainActivity home() throws Exception {
        return home(StubSession.USER, StubSession.PASSWORD);
    }

    /**
     * Moves the pager; the assertion checks the TabLayout follows it.
     */
    private void select(MainActivity activity, int tab) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(tab);
        assertEquals(tab, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    /**
     * The server's own usage for one EAN and day, parsed with the app's Gson setup so its totals
     * match what the app computes from.
     */
    private Usage usage(String ean, String date) throws Exception {
        String token = android.preference.PreferenceManager
                .getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).getString("token", "");
        Request request = new Request.Builder().url(server.baseUrl() + "/api/p4/" + ean + "/" + date)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return RetrofitModule.provideGson().fromJson(response.body().string(), Usage.class);
        }
    }

    /**
     * Throws if the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void costsCardShowsYesterdaysCostsThatTheServerComputed() throws Exception {
        MainActivity activity = home();
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // Yesterday's cost on the card is the sum of both EANs' totals.
        float expected = usage(ELECTRICITY, yesterday).getTotalUsageCost() + usage(GAS, yesterday).getTotalUsageCost();
        // Formatted like the card, in the default locale, e.g. 3.456 becomes "€ 3.46" with that
        // locale's decimal mark.
        String shown = "€ " + String.format(Locale.getDefault(), "%.02f", expected);
        // Polls until the card is bound and shows the exact amount; before that the view may be
        // absent or show an older value.
        StubSession.idleUntil(() -> activity.findViewById(R.id.costPeriodTotal) != null
                && text(activity.findViewById(R.id.my_recycler_view), R.id.costPeriodTotal).equals(shown));
        assertEquals(activity.getString(R.string.period_yesterday), text(activity.findViewById(R.id.my_recycler_view), R.id.period));
    }

    @Test
    public void demoAddressWithoutGasOrMeterShowsWarningAndNoGasTab() throws Exception {
        MainActivity activity = home("demo@demo", "demodemo");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Costs, electricity and live only: the demo account has no gas, so the live tab moves to
        // index 2.
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.electricity), tabs.getTabAt(1).getText());
        StubSession.idleUntil(() -> activity.findViewById(R.id.message_title) != null);
        assertEquals(activity.getString(R.string.warning_message_title), text(activity.getWindow().getDecorView(), R.id.message_title));
        // Without a P1 meter the live tab explains where to get one.
        select(activity, 2);
        // The button must open an ACTION_VIEW intent for a fixed information page.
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
        // Each bar stacks four values, one per register.
        assertEquals(4, first.getYVals().length);
        TextView date = page.findViewById(R.id.date_selector_date);
        String yesterday = date.getText().toString();
        // Taken before the click: off a device Retrofit calls back on its own thread, at any moment.
        Object before = chart.getData();
        page.findViewById(R.id.date_selector_left).performClick();
        // The date label changes first; the new bars arrive later, once the server answers.
        StubSession.idleUntil(() -> !date.getText().toString().equals(yesterday));
        // Compared by identity: any new data object counts as the new day's bars.
        StubSession.idleUntil(() -> chart.getData() != before);
    }

    @Test
    public void gasTabShowsTheGasBarsTheServerComputed() throws Exception {
        MainActivity activity = home();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The full account has four tabs in this order.
        assertEquals(4, tabs.getTabCount());
        String[] titles = {activity.getString(R.string.costs), activity.getString(R.string.electricity),
                activity.getString(R.string.gas), activity.getString(R.string.tab_live_label)};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText());
        }
        select(activity, 2);
        // gasChart stays null until the gas page has a view, so the wait polls without throwing.
        StubSession.idleUntil(() -> gasChart(activity) != null && gasChart(activity).getData() != null);
        BarChart chart = gasChart(activity);
        float shown = 0;
        for (int i = 0; i < chart.getData().getDataSets().get(0).getEntryCount(); i++) {
            shown += chart.getData().getDataSets().get(0).getEntryForIndex(i).getY();
        }
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // The bars of yesterday must add up to the server's total gas usage within 0.01.
        assertEquals(usage(GAS, yesterday).getTotalUsage(), shown, 0.01f);
        assertTrue(shown > 0);
        assertEquals(activity.getString(R.string.legend_gas), chart.getData().getDataSets().get(0).getLabel());
    }

    /** The bar chart of the gas page, a child of app.costs.GasUsageFragment. */
    private static BarChart gasChart(MainActivity activity) {
        Fragment page = page(activity, app.costs.GasUsageFragment.class);
        // Null while the page has no view, because chart would throw on requireView.
        return page == null ? null : chart(page);
    }

    /** The home's page of this class that has a view, or null. */
    private static Fragment page(MainActivity activity, Class<?> type) {
        // Returns the first added fragment of that class with a view; pages without views are
        // skipped.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                return page;
            }
        }
        return null;
    }

    private static BarChart chart(Fragment page) {
        // Throws IllegalStateException when the fragment has no view, which is why the helpers
        // check getView first.
        return page.requireView().findViewById(R.id.bar_chart);
    }

    /** The electricity page's day chart once it shows bars, or null. */
    private static Fragment dayChart(MainActivity activity) {
        Fragment page = page(activity, ElectricityFragment.class);
        // The electricity page keeps its day chart as a child fragment tagged with its class name
        // followed by 0.
        Fragment day = page == null ? null : page.getChildFragmentManager().findFragmentByTag(ElectricityFragment.class.getName() + 0);
        // Null until the child has a view and its chart has data, so callers can poll on it.
        return day != null && day.getView() != null && chart(day).getData() != null ? day : null;
    }

    private Fragment electricityDay(MainActivity activity) {
        select(activity, 1);
        StubSession.idleUntil(() -> dayChart(activity) != null);
        return dayChart(activity);
    }

    /** Has the chart page ask for ean's usage, each call held back in held until it is run. */
    @SuppressWarnings("unchecked")
    private void holdCalls(Fragment page, String ean) throws Exception {
        // getDeclaredField only looks at the page's own class, so the field must be declared
        // there.
        Field field = page.getClass().getDeclaredField("usageAPI");
        field.setAccessible(true);
        GetUsageAPI api = (GetUsageAPI) field.get(page);
        // Every API method becomes a getResponse call with the fixed ean and the page's date
        // (a[1]); holdCalls(gas, "0") thus makes the gas page ask for EAN "0".
        field.set(page, Proxy.newProxyInstance(GetUsageAPI.class.getClassLoader(), new Class<?>[]{GetUsageAPI.class}, (p, m, a) -> {
            Call<Usage> call = api.getResponse(ean, (String) a[1]);
            return Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class}, (q, n, b) -> {
                // Anything but enqueue, such as cancel or isCanceled, goes to the real call, so
                // the page still controls it.
                if (!n.getName().equals("enqueue")) {
                    return n.invoke(call, b);
                }
                Callback<Usage> callback = (Callback<Usage>) b[0];
                // The real enqueue only runs when the test runs this Runnable; held keeps the
                // order in which calls arrived.
                held.add(() -> call.enqueue(new Callback<Usage>() {
                    @Override
                    public void onResponse(Call<Usage> c, retrofit2.Response<Usage> response) {
                        callback.onResponse(c, response);
                        // Counted after the page's callback returns, so answered equal to n means
                        // n callbacks have finished.
                        answered.incrementAndGet();
                    }

                    @Override
                    public void onFailure(Call<Usage> c, Throwable t) {
                        callback.onFailure(c, t);
                        answered.incrementAndGet();
                    }
                }));
                // enqueue returns void, so the proxy returns null.
                return null;
            });
        }));
    }

    /**
     * Each click moves the page back one day and makes it request that day's usage.
     */
    private static void stepBack(Fragment chartPage) {
        chartPage.requireView().findViewById(R.id.date_selector_left).performClick();
    }

    /** Two quick steps back: the answer for the first day, coming last, leaves the second's bars. */
    @Test
    public void anEarlierDaysLateAnswerDoesNotReplaceTheChosenDaysBars() throws Exception {
        Fragment day = electricityDay(home());
        holdCalls(day, ELECTRICITY);
        // Two requests: the first for two days back, the second for three days back, the one left
        // chosen.
        stepBack(day);
        stepBack(day);
        StubSession.idleUntil(() -> held.size() == 2);
        // The chosen day's answer comes first; the earlier day's answer is run only afterwards.
        held.get(1).run();
        StubSession.idleUntil(() -> answered.get() == 1);
        // Kept by identity, so a replacement by the late answer would show as a different object.
        Object shown = chart(day).getData();
        held.get(0).run();
        StubSession.idleUntil(() -> answered.get() == 2);
        // The late answer for a day no longer chosen must leave the data object as it was.
        assertSame(shown, chart(day).getData());
    }

    /** A day the server answers with an error (an unknown EAN), or not at all, shows no other day's bars. */
    @Test
    public void anErrorOrNoAnswerForTheChosenDayEmptiesTheChart() throws Exception {
        MainActivity activity = home();
        // A separate gas page for yesterday, added to the activity's content view; commitNow adds
        // it before the next step.
        Fragment gas = BarChartFragment.instantiate(LocalDate.now().minusDays(1), GAS, "HH:mm", "m3");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, gas).commitNow();
        Fragment day = electricityDay(activity);
        StubSession.idleUntil(() -> chart(gas).getData() != null);
        // From here the gas page asks for EAN "0", which the server answers with an error.
        holdCalls(gas, "0");
        holdCalls(day, ELECTRICITY);
        stepBack(gas);
        stepBack(day);
        StubSession.idleUntil(() -> held.size() == 2);
        // The first held call runs while the server is still up; the wait lets its answer land
        // before the server stops.
        held.get(0).run();
        StubSession.idleUntil(() -> answered.get() == 1);
        // With the server stopped, the other held call cannot get an answer and its callback goes
        // to onFailure.
        StubSession.stop();
        held.get(1).run();
        StubSession.idleUntil(() -> answered.get() == 2);
        // Both charts must be empty, not left with the previous day's bars.
        assertNull(chart(gas).getData());
        assertNull(chart(day).getData());
    }

    @Test
    public void theElectricityPageShowsItsChosenTabAgainOnReturn() throws Exception {
        MainActivity activity = home();
        electricityDay(activity);
        TabLayout usage = page(activity, ElectricityFragment.class).requireView().findViewById(R.id.tabs_usage);
        // Picks the third tab of the electricity page's own tab row.
        usage.getTabAt(2).select();
        select(activity, 0);
        select(activity, 1);
        // Checked on the same TabLayout after leaving tab 1 and coming back.
        assertEquals(2, usage.getSelectedTabPosition());
    }

    @Test
    public void afterSwitchingAppsTheElectricityPageKeepsTheChosenDay() throws Exception {
        MainActivity activity = home();
        stepBack(electricityDay(activity));
        String chosen = text(page(activity, ElectricityFragment.class).requireView(), R.id.date_selector_date);
        Toolbar toolbar = activity.findViewById(R.id.toolbar_actionbar);
        // Cleared as a marker: the wait below ends only when resume sets a title again.
        toolbar.setTitle("");
        controller.pause().resume();
        StubSession.idleUntil(() -> toolbar.getTitle().length() > 0);
        // Runs the main-thread work still queued after resume, so the page has redrawn before the
        // date is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, text(page(activity, ElectricityFragment.class).requireView(), R.id.date_selector_date));
    }

    /** The energy year starts in April and the monthly payment is 145: the year card's budget counts from April. */
    @Test
    public void theYearCardSetsTheEnergyYearsCostsAgainstItsPaymentsSoFar() throws Exception {
        RecyclerView cards = home().findViewById(R.id.my_recycler_view);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Months since April plus the part of the current month, times 145; e.g. yesterday June 15
        // in a 30-day month gives (6+12-4)%12 = 2, plus 15/30, so 2.5 × 145 = 362.5; January gives
        // 9 months.
        double budget = 145 * ((yesterday.getMonthValue() + 12 - 4) % 12 + yesterday.getDayOfMonth() / (double) yesterday.lengthOfMonth());
        StubSession.idleUntil(() -> {
            // Builds and binds a fresh view type 0 holder for position 2 on every poll, so no
            // laid-out card is needed.
            RecyclerView.ViewHolder year = cards.getAdapter().createViewHolder(cards, 0);
            cards.getAdapter().bindViewHolder(year, 2);
            // The card's difference must equal |costs − budget| within 0.02; while a field is
            // empty euros returns NaN, the comparison is false and polling goes on.
            return Math.abs(Math.abs(euros(year.itemView, R.id.costPeriodTotal) - budget) - euros(year.itemView, R.id.planComparedValue)) < 0.02;
        });
    }

    /** The euro amount a card shows, NaN before it has one. */
    private static double euros(View card, int id) {
        String shown = text(card, id);
        // Drops the two leading characters (currency sign and space), keeps the part before the
        // next space and turns a comma into a point, e.g. "€ 12,34" gives 12.34.
        return shown.isEmpty() ? Double.NaN : Double.parseDouble(shown.substring(2).split(" ")[0].replace(',', '.'));
    }

    @Test
    public void pullingToRefreshReopensTheHomeOnTheSameTab() throws Exception {
        MainActivity activity = home();
        select(activity, 2);
        // A refresh finishes this activity and starts a new MainActivity rather than reloading in
        // place.
        activity.onRefresh();
        assertTrue(activity.isFinishing());
        Intent again = shadowOf(activity).getNextStartedActivity();
        MainActivity refreshed = Robolectric.buildActivity(MainActivity.class, again).setup().get();
        TabLayout tabs = refreshed.findViewById(R.id.tabs);
        StubSession.idleUntil(() -> tabs.getTabCount() > 0);
        // The new activity must open on the tab that was selected, taken from its intent.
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
        // More than one point, so the line has readings over time.
        assertTrue(power.getData().getDataSets().get(0).getEntryCount() > 1);
        // Time of the reading in hh:mm:ss form, power ending in W.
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
        // setGraph rebuilds the lines and updateGraph adds readings; both are private, hence
        // reflection.
        Method rebuild = LiveFragment.class.getDeclaredMethod("setGraph", LiveViewModelData.class);
        Method update = LiveFragment.class.getDeclaredMethod("updateGraph", LiveViewModelData.class);
        rebuild.setAccessible(true);
        update.setAccessible(true);
        // none is empty; one holds 300 at 12:00:20; two holds 200 at 12:00:10 ahead of 100 at
        // 12:00.
        List<Pair<LocalTime, Float>> none = List.of(), one = List.of(new Pair<>(LocalTime.NOON.plusSeconds(20), 300f)),
                two = List.of(new Pair<>(LocalTime.NOON.plusSeconds(10), 200f), new Pair<>(LocalTime.NOON, 100f));
        // After the server's three phases, a rebuild with phase one alone, then one reading.
        rebuild.invoke(live, new LiveViewModelData(0, 0, null, 0, 0, null, two, two, none, none, two, none, none, 0f));
        update.invoke(live, new LiveViewModelData(0, 0, null, 0, 0, null, one, one, none, none, one, none, none, 0f));
        ILineDataSet line = ((LineChart) activity.findViewById(R.id.live_fragment_power_chart)).getData().getDataSets().get(0);
        // Only the first two points are checked: 200 from the rebuild, then 300 from the update.
        assertEquals(List.of(200f, 300f), List.of(line.getEntryForIndex(0).getY(), line.getEntryForIndex(1).getY()));
    }
}
