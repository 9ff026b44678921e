/*
 * Robolectric tests of the costs chart that the home's cost cards open, checked against numbers
 * fetched straight from the stub server, plus one check of how hourly gas and electricity items
 * merge into chart series. openChart scrolls the card list to a card and taps its chart view. It
 * checks the intent that tap issued, including its formatTimeStamp extra, then builds
 * CostsChartActivity from that intent itself and waits for chart data. costs gives the server's
 * side of each comparison and sum gives the chart's side. The first test must start the stub
 * server and log in before building MainActivity.
 */
package nl.garleza.app.ui;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.LineData;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;
import nl.garleza.app.api.RetrofitModule;
import nl.garleza.app.api.models.AData;
import nl.garleza.app.api.models.Usage;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Arrays;
import java.util.TreeMap;

import address.ChartData;
import address.ChartStep;
import address.ChartViewModel;
import app.api.models.Registr;
import app.api.models.UsageItem;
import kotlin.Pair;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The costs chart as a costs card of the home starts it, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class CostsChartActivityTest {

    /** Taps the chart link of the card at the adapter position and starts the activity it asks for. */
    private static CostsChartActivity openChart(MainActivity home, int position, String format) {
        // Scroll first: RecyclerView only has holders for laid-out positions, so without it the
        // holder lookup below could stay null and the click would throw.
        RecyclerView cards = home.findViewById(R.id.my_recycler_view);
        cards.scrollToPosition(position);
        StubSession.idleUntil(() -> cards.findViewHolderForAdapterPosition(position) != null);
        cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.periodChart).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // activity from it at the next steps.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CostsChartActivity.class.getName(), started.getComponent().getClassName());
        // The extra tells which card was tapped: "HH:mm" for the day card at position 0, "MMM" for
        // the year card at position 2.
        assertEquals(format, started.getStringExtra("formatTimeStamp"));
        CostsChartActivity chart = Robolectric.buildActivity(CostsChartActivity.class, started).setup().get();
        // The chart fills in asynchronously; returning earlier would hand the caller null data.
        StubSession.idleUntil(() -> chart.mChart.getData() != null);
        return chart;
    }

    /**
     * Asks the server for one EAN's day, with the token the login stored ("" if none), and adds
     * each step's getCost().sumFirstThree(), the figure the chart's per-energy line should add up
     * to.
     */
    private static float costs(String ean, String date) throws Exception {
        String token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token", "");
        // The same server property and URL shape the app uses, /api/p4/<ean>/<yyyyMMdd>, so both
        // sides see the same data.
        Request request = new Request.Builder().url(System.getProperty(nl.garleza.app.settings.GlobalSettings.SERVER_PROPERTY) + "/api/p4/" + ean + "/" + date)
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            float sum = 0;
            for (AData step : RetrofitModule.provideGson().fromJson(response.body().string(), Usage.class).getAData()) {
                sum += step.getCost().sumFirstThree();
            }
            return sum;
        }
    }

    /**
     * Adds the Y values of data set number set; for entries 1.2 and 0.8 it returns 2.0, and an
     * empty set gives 0.
     */
    private static float sum(LineData data, int set) {
        float sum = 0;
        for (int i = 0; i < data.getDataSets().get(set).getEntryCount(); i++) {
            sum += data.getDataSets().get(set).getEntryForIndex(i).getY();
        }
        return sum;
    }

    @Test
    public void costsCardsOpenTheLinesOfElectricityGasTotalAndForTheYearThePayments() throws Exception {
        // The server and login must come before the activity, which loads its tabs and cards from
        // them.
        StubSession.server();
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        StubSession.idleUntil(() -> ((TabLayout) home.findViewById(R.id.tabs)).getTabCount() > 0);

        LineData day = openChart(home, 0, "HH:mm").mChart.getData();
        assertEquals(3, day.getDataSets().size());
        assertEquals(home.getString(R.string.electricity), day.getDataSets().get(0).getLabel());
        assertEquals(home.getString(R.string.gas), day.getDataSets().get(1).getLabel());
        assertEquals(home.getString(R.string.total), day.getDataSets().get(2).getLabel());
        // Yesterday in the server's date format, e.g. the day before 2026-03-01 gives "20260228".
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        float electricity = costs("871000000000001218", yesterday);
        float gas = costs("871000000000001225", yesterday);
        // Guards against the sums below agreeing only because both sides are 0.
        assertTrue(electricity > 0 && gas > 0);
        assertEquals(electricity, sum(day, 0), 0.01f);
        assertEquals(gas, sum(day, 1), 0.01f);
        // Only the last point is checked: there the total line must equal electricity plus gas.
        int last = day.getDataSets().get(2).getEntryCount() - 1;
        assertEquals(day.getDataSets().get(0).getEntryForIndex(last).getY() + day.getDataSets().get(1).getEntryForIndex(last).getY(),
                day.getDataSets().get(2).getEntryForIndex(last).getY(), 0.001f);

        CostsChartActivity yearChart = openChart(home, 2, "MMM");
        LineData year = yearChart.mChart.getData();
        // The year chart adds a fourth line, payments, after electricity, gas and total.
        assertEquals(4, year.getDataSets().size());
        assertEquals(home.getString(R.string.payments), year.getDataSets().get(3).getLabel());
        // The monthly price the login stored as a string; the payments line starts at that value.
        float monthPrice = Float.parseFloat(PreferenceManager.getDefaultSharedPreferences(home).getString("MonthPrice", ""));
        // One payment point per month that the electricity line has.
        assertEquals(year.getDataSets().get(0).getEntryCount(), year.getDataSets().get(3).getEntryCount());
        assertEquals(monthPrice, year.getDataSets().get(3).getEntryForIndex(0).getY(), 0f);

        // Two years back in a row: the request for the first is dropped once the second is asked.
        yearChart.findViewById(R.id.date_selector_left).performClick();
        // The subscription of the first step back, read before the second click replaces it.
        ConsumerSingleObserver first = yearChart.viewModel.subscription;
        yearChart.findViewById(R.id.date_selector_left).performClick();
        assertTrue(first.isDisposed());

        // A monthly price that was never saved draws the payments at 0.
        PreferenceManager.getDefaultSharedPreferences(home).edit().remove("MonthPrice").commit();
        // With the preference gone, a reopened year chart draws the first payment point at 0.
        assertEquals(0f, openChart(home, 2, "MMM").mChart.getData().getDataSets().get(3).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void hoursOfGasAndElectricityShareOnePointAndAMissingSideCountsZero() {
        // Gas has a reading only at 01:00, electricity at 01:00 and 02:00, so 02:00 tests the
        // missing gas side.
        LocalDateTime one = LocalDateTime.of(2026, 1, 1, 1, 0);
        LocalDateTime two = one.plusHours(1);
        TreeMap<LocalDateTime, UsageItem> gas = new TreeMap<>();
        gas.put(one, new UsageItem(one, new Registr(), new Registr(1f, 0f, 0f, 0f, 0f)));
        TreeMap<LocalDateTime, UsageItem> electricity = new TreeMap<>();
        electricity.put(one, new UsageItem(one, new Registr(), new Registr(0f, 2f, 0.5f, 0f, 0f)));
        electricity.put(two, new UsageItem(two, new Registr(), new Registr(0f, 3f, 0f, 0f, 0f)));
        ChartViewModel model = new ChartViewModel(null, "", "", null, DateTimeFormatter.ofPattern("HH:mm"));
        ChartData data = (ChartData) new ChartStep(model, 0).apply(new Pair<>(gas, electricity));
        // The x labels are the map keys in order, formatted with the model's "HH:mm" pattern.
        assertEquals(Arrays.asList("01:00", "02:00"), new java.util.ArrayList<>(data.xAxis.values()));
        // Electricity at 01:00 is 2 plus 0.5 from its register, 2.5; at 02:00 it is 3.
        assertEquals(Arrays.asList(2.5f, 3f), data.electricity);
        assertEquals(Arrays.asList(1f, 0f), data.gas);
        // Totals add the two sides per hour: 2.5 + 1 = 3.5, and 3 + 0 = 3 where gas is missing.
        assertEquals(Arrays.asList(3.5f, 3f), data.total);
    }
}
