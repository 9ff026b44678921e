/*
 * Shows a bar chart for a date picked in a date selector. InjectingFragment.onAttach calls inject
 * first, so both formatter maps are filled before onCreate picks a display formatter and an API
 * formatter. Both are looked up by the timeStampFormat argument. onCreateView restores the
 * selected date, gets an Observable of dates from the selector and redraws the chart if data is
 * already set. onResume subscribes to that Observable and onPause disposes the subscription.
 * updateChart reads chartData and the three totals from fields, so these must be set before it
 * draws anything.
 */
package app.costs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import address.ChartValueFormatter;
import api.CostsService;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import consumers.IndexedConsumer;
import app.core.MultiLambda;
import org.threeten.bp.LocalDate;
import app.di.ScreenComponent;
import app.dispatch.MultiTypeHandler;
import io.reactivex.disposables.CompositeDisposable;
import org.threeten.bp.format.DateTimeFormatter;
import callbacks.CodeSupplier;
import timber.log.Timber;
import collections.ImmutableMap;
import nl.garleza.app.ui.widget.CustomMarkerView;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import com.github.mikephil.charting.charts.BarChart;

import java.util.HashMap;
import java.util.Locale;

import nl.garleza.app.R;
import nl.garleza.app.ui.widget.DateSelectorView;

public final class BarChartFragment extends InjectingFragment {

    /**
     * Holds the subscription made in onResume, so that onPause can end it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public Observable<LocalDate> chartBinding;
    public String ean;
    public String timeStampFormat;
    public String legend;
    public LocalDate selectedDate = LocalDate.now();
    public BarChart barChart;
    public float totalUsage;
    public float totalProduce;
    public float totalCost;
    public BarData chartData;
    public HashMap formatCache;

    public CostsService statsRepository;
    public ImmutableMap allDisplayFormatters;
    public ImmutableMap allApiFormatters;

    public DateTimeFormatter displayFormatter;       // formatter for the date selector (one specific formatter is chosen from the collection of formatters)
    public DateTimeFormatter apiFormatter;           // formatter for the API (one specific formatter is chosen based on the time stamp format)
    public DateTimeFormatter dateFormatter;          // formatter created from the time stamp format pattern

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each argument is null when the fragment was created without a Bundle.
        ean = getArguments() != null ? getArguments().getString("ean") : null;
        timeStampFormat = getArguments() != null ? getArguments().getString("timeStampFormat") : null;
        legend = getArguments() != null ? getArguments().getString("legend") : null;

        // The same pattern string is the key for both formatter maps below, and ofPattern throws
        // IllegalArgumentException if it is not a valid pattern.
        dateFormatter = DateTimeFormatter.ofPattern(timeStampFormat);
        displayFormatter = (DateTimeFormatter) allDisplayFormatters.get(timeStampFormat);
        if (displayFormatter == null) {
            Timber.e(String.format(Locale.getDefault(), "Display date formatter is not defined for (%s)", timeStampFormat));
            // Returning here skips the API formatter lookup, so apiFormatter stays null whenever
            // the display formatter is missing.
            return;
        }
        apiFormatter = (DateTimeFormatter) allApiFormatters.get(timeStampFormat);
        if (apiFormatter == null) {
            Timber.e(String.format(Locale.getDefault(), "Api date formatter is not defined for (%s)", timeStampFormat));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.barchart_view, container, false);
        final DateSelectorView dateSelectorView = view.findViewById(R.id.barChartDateSelectorView);
        // restore date from state
        final long epochDay = savedInstanceState != null
                ? savedInstanceState.getLong("CURRENT_DATE")
                : getArguments() != null
                    ? getArguments().getLong("date", LocalDate.now().toEpochDay())
                    : LocalDate.now().toEpochDay();
        // Saved state wins over the "date" argument, which wins over today.
        selectedDate = LocalDate.ofEpochDay(epochDay);
        // The returned Observable<LocalDate> is the stream that onResume subscribes to, so this
        // must run before onResume.
        chartBinding = dateSelectorView.setup(timeStampFormat, selectedDate, displayFormatter);
        barChart = view.findViewById(R.id.bar_chart);
        // If chartData was set before this view existed, it is drawn now; updateChart needs
        // barChart, which is only assigned on the line above.
        if (chartData != null) {
            updateChart();
        }
        return view;
    }

    /**
     * Rounds value to two decimals and passes it, with legend, as the two format arguments of the
     * string resource res. For 3.14159 the steps give 314.159, then 314, then 3.14.
     * String.valueOf(double) drops trailing zeros, so 2.5 prints as "2.5", not "2.50".
     */
    public String formatTotal(int res, final float value) {
        return getString(res,
                // transform to string
                String.valueOf(
                        // round to 2 digits after separator
                        Math.round(value * 100) / 100.0), legend
        );
    }

    public void updateChart() {
        if (chartData == null) return;
        barChart.setDrawMarkers(false);
        barChart.setOnChartValueSelectedListener(new MultiTypeHandler(15, this));
        barChart.setData(chartData);
        barChart.getXAxis().e=(new ChartValueFormatter(1, this));
        final String total = formatTotal(R.string.total_usage, totalUsage);
        // The production text is added only when totalProduce is positive. With 0 the description
        // reads usage then cost; with 4.2 it reads usage, production, then cost, each separated by
        // a single space.
        final String production = totalProduce > 0 ? (total + " " + formatTotal(R.string.total_produce, totalProduce)) : total;
        final String extended = production + " " + formatTotal(R.string.total_cost, totalCost);
        final Description description = new Description();
        description.text = extended;
        barChart.setDescription(description);
        barChart.setTouchEnabled(true);
        final CustomMarkerView marker = new CustomMarkerView(requireContext(), R.layout.marker_view_value);
        barChart.setMarker(marker);
        // This one colour, read from R.color.textColorSecondary, is applied to the legend, both Y
        // axes, the bar value labels, the X axis and the description.
        final int primaryTextColor = getResources().getColor(R.color.textColorSecondary);
        barChart.getLegend().d=(primaryTextColor);
        barChart.getAxisLeft().d=(primaryTextColor);
        barChart.getAxisRight().d=(primaryTextColor);
        barChart.getBarData().h(primaryTextColor);

        barChart.getXAxis().d=(primaryTextColor);
        barChart.getDescription().d=(primaryTextColor);
        barChart.K.animateXY(2000, 2000);
        barChart.invalidate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The LambdaObserver arguments are, in order, the onNext consumer, the onError consumer,
        // an empty onComplete action and an empty onSubscribe consumer.
        final LambdaObserver observer = new LambdaObserver(
                new IndexedConsumer(20, new MultiLambda(8, this)),
                new IndexedConsumer(21, new CodeSupplier(26)), Functions.EMPTY_ACTION, Functions.emptyConsumer()
        );
        chartBinding.subscribe(observer);
        // Adding the observer lets onPause dispose it, and each resume then subscribes anew.
        disposables.add(observer);
    }

    @Override
    public void onPause() {
        // clear disposes the held subscriptions but, unlike dispose, keeps the container usable
        // for the next onResume.
        disposables.clear();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // onCreateView reads this key back in preference to the "date" argument.
        outState.putLong("CURRENT_DATE", selectedDate.toEpochDay());
    }

    @Override
    public void inject(final ScreenComponent applicationComponent) {
        // Called from InjectingFragment.onAttach, before onCreate, which needs both formatter
        // maps.
        statsRepository = (CostsService) applicationComponent.settingsProvider.get();
        allDisplayFormatters = applicationComponent.createTimeFormats();
        allApiFormatters = applicationComponent.createDateFormats();
    }
}
