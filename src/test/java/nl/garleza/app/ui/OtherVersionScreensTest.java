/*
 * Hosts ElectricityUsageFragment in a bare FragmentActivity, logged in to the stub server with
 * both codes stored, and checks that selecting it fills its bar chart with stacked entries. host()
 * does the setup and adds the fragment synchronously, so its view exists before the test selects
 * it and waits for chart data.
 */
package nl.garleza.app.ui;

import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.costs.ElectricityUsageFragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.garleza.app.R;
import nl.garleza.app.StubSession;

import static org.junit.Assert.assertEquals;

/**
 * The other version's screens that the other home joins, each started in a plain FragmentActivity
 * against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    private static FragmentActivity host(Fragment screen) throws Exception {
        // Each call starts the server and logs in, so the host needs no separate setup method.
        StubSession.server();
        StubSession.logIn(StubSession.USER, StubSession.PASSWORD);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("eEan", "871000000000001218").putString("gEan", "871000000000001225").commit();
        // commitNow adds the fragment synchronously, so it has a view when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return activity;
    }

    @Test
    public void electricityUsageScreenLoadsTheStackedBars() throws Exception {
        ElectricityUsageFragment screen = new ElectricityUsageFragment();
        host(screen);
        // The chart's view and data appear after selection, so the wait checks both before reading
        // them.
        screen.fragmentSelected();
        StubSession.idleUntil(() -> screen.getView().findViewById(R.id.bar_chart) != null
                && ((BarChart) screen.getView().findViewById(R.id.bar_chart)).getData() != null);
        BarChart chart = screen.getView().findViewById(R.id.bar_chart);
        // The first entry of the first data set holds four stacked y values.
        assertEquals(4, ((BarEntry) chart.getData().getDataSets().get(0).getEntryForIndex(0)).getYVals().length);
    }
}
