package app.live;

import adapters.KindedFunction;

import ae.j_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.lifecycle.a1_2;

import app.costs.FragmentVisibilityObserver;
import app.costs.InjectingFragment;

import cc.t1_2;

import com.github.mikephil.charting.charts.LineChart;

import address.ActionLambda;
import address.ChartValueFormatter;
import common.Injectable;

import d.q_2;

import app.di.DateFormatModule;

import factories.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.n_2;

import nl.garleza.app.R;

import schedulers.SchedulersProvider;

import ve.k;
import ve.o_2;

/**
 * Shows live power and current readings. LiveStateHandler type 0, subscribed to
 * subscriptions.events in L, starts rendering on resume and disposes it on pause.
 */
public final class LiveFragment extends InjectingFragment implements Injectable {

    public final FragmentVisibilityObserver subscriptions;
    /**
     * Used for animateX whenever the charts are rebuilt.
     */
    public final int animationDuration = 2000; // Milliseconds.

    public TextView measuredAtView;
    public TextView pricePerHourView;
    public TextView totalPowerView;
    public TextView totalPowerDeltaView;
    public TextView totalSpanningView;
    public TextView powerMaxView;
    public TextView powerMinView;
    public LineChart powerChart;
    public LineChart ampereChart;
    public TextView noAmpereErrorView;
    public View ampereLayout;

    /**
     * These are positions in each chart's data set list, written by LiveStateHandler. A value of
     * -1 means no set exists, and set() ignores negative indices.
     */
    public int powerTotalIndex = -1;
    public int powerL1Index = -1;
    public int powerL2Index = -1;
    public int powerL3Index = -1;

    public int ampereL1Index = -1;
    public int ampereL2Index = -1;
    public int ampereL3Index = -1;

    public final ei.b_2 formatter;

    public a1_2 viewModelFactory;

    public final o_2 viewModel = new o_2(new Factory(4, this));

    public SchedulersProvider schedulersProvider;
    /**
     * stateDisposable is the render observer and is replaced on every resume. eventsDisposable
     * observes lifecycle events and is disposed in D().
     */
    public ie.d_2 stateDisposable;
    public ie.d_2 eventsDisposable;

    public LiveFragment() {
        subscriptions = new FragmentVisibilityObserver();
        formatter = ei.b_2.g;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public final void D() {
        // The events observer is disposed before W is set.
        if (eventsDisposable != null) {
            fe.a_2.b(eventsDisposable);
        }
        W = true;
    }

    @Override
    public final void L(View view) {
        measuredAtView = view.findViewById(R.id.live_fragment_measured_at);
        pricePerHourView = view.findViewById(R.id.live_fragment_price_per_hour);
        totalPowerView = view.findViewById(R.id.live_fragment_total_power);
        totalPowerDeltaView = view.findViewById(R.id.live_fragment_total_power_delta);
        totalSpanningView = view.findViewById(R.id.live_fragment_total_spanning);
        powerMaxView = view.findViewById(R.id.live_fragment_power_max_value);
        powerMinView = view.findViewById(R.id.live_fragment_power_min_value);

        powerChart = view.findViewById(R.id.live_fragment_power_chart);
        ampereChart = view.findViewById(R.id.live_fragment_ampere_chart);
        noAmpereErrorView = view.findViewById(R.id.live_fragment_no_ampere_error);
        ampereLayout = view.findViewById(R.id.live_fragment_ampere_layout);

        if (this.powerChart != null) {
            styleChart(this.powerChart);
        }
        if (this.ampereChart != null) {
            styleChart(this.ampereChart);

            // Fixed precision of the ampere axes.
            r7.a_2 left = this.ampereChart.getAxisLeft();
            left.n = 1;
            left.o = true;

            r7.a_2 right = this.ampereChart.getAxisRight();
            right.n = 1;
            right.o = true;
        }
        ae.d_2 events = this.subscriptions.events;
        ie.d_2 eventObserver =
                new ie.d_2(
                        new KindedFunction(4, new LiveStateHandler(this, 0)),
                        new KindedFunction(5, new ActionLambda(1, mi.c_2.a, mi.a_2.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 19)));
        // A NullPointerException is rethrown unchanged. Any other throwable goes to q1_2.q and
        // t1_2.t, then becomes the cause of a new NullPointerException, so callers only ever see
        // that type.
        try {
            events.a(new n_2(eventObserver, 0));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            q1_2.q(e);
            t1_2.t(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // This is stored only after subscribing has succeeded.
        eventsDisposable = eventObserver;
        g0.a(this.subscriptions);
    }

    /**
     * Each point k becomes an entry whose x is D() of r and whose y is the float value of s. Lists
     * of two or more entries are sorted with we.k.S and then reversed. Empty or single-entry lists
     * are only copied.
     */
    public final s7.i_2 createDataSet(List data, int color, int title) {
        // Convert to chart entries.
        List<s7.g_2> entries = new ArrayList<>(data.size());
        for (Object item : data) {
            k point = (k) item;
            entries.add(new s7.g_2(((ci.h) point.r).D(), ((Number) point.s).floatValue()));
        }
        List sorted;
        if (entries.size() <= 1) {
            sorted = we.k.Q(entries);
        } else {
            sorted = we.k.S(entries);
            Collections.reverse(sorted);
        }
        final s7.i_2 set = new s7.i_2(sorted, getString(title));

        int primaryColor = P().getColor(color);
        set.E = false;
        set.j = false;
        set.i(primaryColor);
        return set;
    }

    @Override
    public final void inject(DateFormatModule component) {
        viewModelFactory =
                (a1_2) component.viewModelFactoryProvider.get();
        j_2 io = se.f_2.a;
        be.e_2 main = be.b_2.a;
        // If main is null, q_2.h is called and schedulersProvider stays unset.
        if (main != null) {
            schedulersProvider = new SchedulersProvider(io, main);
            return;
        }
        q_2.h("scheduler == null");
    }

    public final void styleChart(LineChart chart) {
        // Remove default title.
        r7.c_2 description = new r7.c_2();
        description.e = "";
        chart.setDescription(description);

        // Legend alignment.
        r7.e_2 legend = chart.getLegend();
        legend.f = 2;
        legend.g = 1;

        // Disable touch interaction.
        chart.setTouchEnabled(false);

        // Time axis formatter.
        chart.getXAxis().e = new ChartValueFormatter();

        // Text color of the legend and the axes.
        int primaryTextColor = P().getColor(R.color.textColorSecondary);
        chart.getLegend().d = primaryTextColor;
        chart.getAxisLeft().d = primaryTextColor;
        chart.getAxisRight().d = primaryTextColor;
        chart.getXAxis().d = primaryTextColor;
    }

    @Override
    public final void onCancel() {
        subscriptions.onCancel();
    }

    @Override
    public final void onConfirm() {
        subscriptions.onConfirm();
    }

    /**
     * A negative index or null chart data makes this a no-op. Otherwise it removes the first entry
     * and appends one built from we.k.D(data). For example, a set of 30 entries with non-empty
     * data still holds 30; with empty data it shrinks to 29.
     */
    public static void set(int index, List data, s7.h powerData) {
        if (index < 0 || powerData == null) return;

        s7.e_2 dataSet = (s7.i_2) powerData.i.get(index);
        removeOldEntries(dataSet);
        if (!data.isEmpty()) {
            k point = (k) we.k.D(data);
            s7.g_2 entry = new s7.g_2(((ci.h) point.r).D(), ((Number) point.s).floatValue());
            dataSet.a(entry);
            dataSet.o.add(entry);
        }
    }

    /**
     * b() runs only when entry 0 was actually removed from o.
     */
    private static void removeOldEntries(s7.e_2 dataSet) {
        int entryCount = dataSet.o.size();
        if (entryCount > 0) {
            s7.g_2 first = dataSet.e(0);
            if (first != null && dataSet.o.remove(first)) {
                dataSet.b();
            }
        }
    }
}
