package app.live;

import adapters.KindedFunction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import androidx.lifecycle.ViewModelProvider;

import app.costs.FragmentVisibilityObserver;
import app.costs.InjectingFragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import address.ActionLambda;
import address.ChartValueFormatter;
import util.Failures;

import app.di.ScreenComponent;

import factories.Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import operators.HidingObserver;

import nl.garleza.app.R;
import nl.garleza.app.common.SchedulersProvider;
import nl.garleza.app.ui.PagerFragment;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.LocalTime;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Shows live power and current readings. LiveStateHandler type 0, subscribed to
 * subscriptions.events in L, starts rendering on resume and disposes it on pause.
 */
public final class LiveFragment extends InjectingFragment implements PagerFragment {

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

    public final DateTimeFormatter formatter;

    public ViewModelProvider.Factory viewModelFactory;

    public final Lazy viewModel = LazyKt.lazy(new Factory(4, this));

    public SchedulersProvider schedulersProvider;
    /**
     * stateDisposable is the render observer and is replaced on every resume. eventsDisposable
     * observes lifecycle events and is disposed in onDestroyView().
     */
    public LambdaObserver stateDisposable;
    public LambdaObserver eventsDisposable;

    public LiveFragment() {
        subscriptions = new FragmentVisibilityObserver();
        formatter = DateTimeFormatter.ISO_LOCAL_TIME;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_live, container, false);
    }

    @Override
    public final void onDestroyView() {
        // The events observer is disposed before the superclass's onDestroyView runs.
        if (eventsDisposable != null) {
            DisposableHelper.dispose(eventsDisposable);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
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
            YAxis left = this.ampereChart.getAxisLeft();
            left.granularity = 1;
            left.granularityEnabled = true;

            YAxis right = this.ampereChart.getAxisRight();
            right.granularity = 1;
            right.granularityEnabled = true;
        }
        Observable events = this.subscriptions.events;
        LambdaObserver eventObserver =
                new LambdaObserver(
                        new KindedFunction(4, new LiveStateHandler(this, 0)),
                        new KindedFunction(5, new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 19)), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // A NullPointerException is rethrown unchanged. Any other throwable goes to Exceptions.throwIfFatal and
        // RxJavaPlugins.onError, then becomes the cause of a new NullPointerException, so callers
        // only ever see that type.
        try {
            events.subscribe(new HidingObserver(eventObserver, 0));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // This is stored only after subscribing has succeeded.
        eventsDisposable = eventObserver;
        getLifecycle().addObserver(this.subscriptions);
    }

    /**
     * Each point becomes an entry whose x is the second of the day of its time and whose y is the
     * float value of its reading. Lists of two or more entries are copied with toMutableList and then
     * reversed. Empty or single-entry lists are only copied.
     */
    public final LineDataSet createDataSet(List data, int color, int title) {
        // Convert to chart entries.
        List<Entry> entries = new ArrayList<>(data.size());
        for (Object item : data) {
            Pair point = (Pair) item;
            entries.add(new Entry(((LocalTime) point.getFirst()).toSecondOfDay(), ((Number) point.getSecond()).floatValue()));
        }
        List sorted;
        if (entries.size() <= 1) {
            sorted = CollectionsKt.toList(entries);
        } else {
            sorted = CollectionsKt.toMutableList(entries);
            Collections.reverse(sorted);
        }
        final LineDataSet set = new LineDataSet(sorted, getString(title));

        int primaryColor = getResources().getColor(color);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setColor(primaryColor);
        return set;
    }

    @Override
    public final void inject(ScreenComponent component) {
        viewModelFactory =
                (ViewModelProvider.Factory) component.serviceProvider.get();
        Scheduler io = Schedulers.io();
        Scheduler main = AndroidSchedulers.mainThread();
        // If main is null, Failures.nullPointer is called and schedulersProvider stays unset.
        if (main != null) {
            schedulersProvider = new SchedulersProvider(io, main);
            return;
        }
        Failures.nullPointer("scheduler == null");
    }

    public final void styleChart(LineChart chart) {
        // Remove default title.
        Description description = new Description();
        description.text = "";
        chart.setDescription(description);

        // Legend alignment.
        Legend legend = chart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);

        // Disable touch interaction.
        chart.setTouchEnabled(false);

        // Time axis formatter.
        chart.getXAxis().e = new ChartValueFormatter();

        // Text color of the legend and the axes.
        int primaryTextColor = getResources().getColor(R.color.textColorSecondary);
        chart.getLegend().d = primaryTextColor;
        chart.getAxisLeft().d = primaryTextColor;
        chart.getAxisRight().d = primaryTextColor;
        chart.getXAxis().d = primaryTextColor;
    }

    @Override
    public final void fragmentDeselected() {
        subscriptions.fragmentDeselected();
    }

    @Override
    public final void fragmentSelected() {
        subscriptions.fragmentSelected();
    }

    /**
     * A negative index or null chart data makes this a no-op. Otherwise it removes the first entry
     * and appends one built from the first of data. For example, a set of 30 entries with non-empty
     * data still holds 30; with empty data it shrinks to 29.
     */
    public static void set(int index, List data, LineData powerData) {
        if (index < 0 || powerData == null) return;

        DataSet dataSet = (LineDataSet) powerData.getDataSets().get(index);
        removeOldEntries(dataSet);
        if (!data.isEmpty()) {
            Pair point = (Pair) CollectionsKt.first(data);
            Entry entry = new Entry(((LocalTime) point.getFirst()).toSecondOfDay(), ((Number) point.getSecond()).floatValue());
            dataSet.addEntry(entry);
        }
    }

    /**
     * The first entry is removed when there is one; the set's min and max follow its entries.
     */
    private static void removeOldEntries(DataSet dataSet) {
        int entryCount = dataSet.getEntryCount();
        if (entryCount > 0) {
            Entry first = dataSet.getEntryForIndex(0);
            if (first != null) {
                dataSet.getEntries().remove(first);
            }
        }
    }
}
