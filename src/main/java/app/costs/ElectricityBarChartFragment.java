/*
 * Shows a bar chart of electricity data for a date picked in a DateSelectorView. inject supplies
 * the CostsService and the two formatter maps. onCreate then reads those maps, keyed by the
 * "timeStampFormat" argument, along with the "ean" and "legend" arguments. onCreateView picks the
 * start date, hands the format and display formatter to the selector, and keeps the Observable it
 * returns as dataSource. onStart subscribes to that stream and onPause drops the subscription.
 * setupChart fills mChart from chartData and the three totals.
 */
package app.costs;

import address.ChartValueFormatter;
import app.core.MultiLambda;
import app.di.ScreenComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import api.CostsService;
import callbacks.CodeSupplier;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import consumers.IndexedConsumer;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import app.dispatch.MultiTypeHandler;
import timber.log.Timber;
import nl.garleza.app.ui.widget.CustomMarkerView;
import nl.garleza.app.R;
import nl.garleza.app.ui.widget.DateSelectorView;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import org.threeten.bp.LocalDate;

import org.threeten.bp.format.DateTimeFormatter;

public final class ElectricityBarChartFragment extends InjectingFragment {

    /**
     * Holds the subscription made in onStart. onPause calls clear rather than dispose, so the same
     * container still accepts the next onStart subscription.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CostsService chartViewModel;

    public BarData chartData;

    public HashMap extraValues;

    public Observable<LocalDate> dataSource;

    public String ean;

    public BarChart mChart;

    public DateTimeFormatter apiFormatter;

    public DateTimeFormatter displayFormatter;

    public collections.ImmutableMap allDisplayFormatters;

    public collections.ImmutableMap allApiFormatters;

    public DateTimeFormatter dateFormatter;

    public String legend;

    public String timeStampFormat;

    /**
     * Starts as today but is replaced in onCreateView from saved state or the arguments. This
     * value is what onSaveInstanceState stores.
     */
    public LocalDate selectedDate = LocalDate.now();

    /**
     * The three totals feed only the chart description built in setupChart, each rounded to two
     * decimals by formatValue.
     */
    public float totalUsage;

    public float totalProduce;

    public float totalCost;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();

        ean = arguments != null ? arguments.getString("ean") : null;
        timeStampFormat = arguments != null ? arguments.getString("timeStampFormat") : null;
        legend = arguments != null ? arguments.getString("legend") : null;

        // DateTimeFormatter.ofPattern throws on a null pattern and on an invalid pattern letter,
        // so the "timeStampFormat" argument must be present and valid.
        dateFormatter = DateTimeFormatter.ofPattern(timeStampFormat);

        // onCreateView passes displayFormatter to requireNonNull, so a missing entry fails there.
        // This path returns early and also leaves apiFormatter unset. A missing apiFormatter is only
        // logged.
        displayFormatter = (DateTimeFormatter) allDisplayFormatters.get(timeStampFormat);
        if (displayFormatter == null) {
            Timber.e(String.format(Locale.getDefault(), "Display date formatter is not defined for (%s)", timeStampFormat));
            return;
        }

        apiFormatter = (DateTimeFormatter) allApiFormatters.get(timeStampFormat);
        if (apiFormatter == null) {
            Timber.e(String.format(Locale.getDefault(), "Api date formatter is not defined for (%s)", timeStampFormat));
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.barchart_view, container, false);

        DateSelectorView mDateSelectorView = rootView.findViewById(R.id.barChartDateSelectorView);

        // Date order is saved state, then the "date" argument, then today.
        long epochDate = savedInstanceState != null ? savedInstanceState.getLong(CURRENT_DATE) : getArguments() == null ? LocalDate.now().toEpochDay() : getArguments().getLong("date", LocalDate.now().toEpochDay());
        // Bundle.getLong returns 0 when the key is absent, which becomes 1970-01-01 here.
        selectedDate = LocalDate.ofEpochDay(epochDate);

        // The returned Observable is what onStart subscribes to, so onStart depends on this line
        // having run first.
        dataSource = mDateSelectorView.setup(Objects.requireNonNull(timeStampFormat), selectedDate, Objects.requireNonNull(displayFormatter));

        mChart = rootView.findViewById(R.id.bar_chart);

        // If chartData was set before the view existed, the chart is drawn now. Otherwise
        // setupChart has to be called again once data is assigned, since it returns early on null.
        if (chartData != null) {
            setupChart();
        }

        return rootView;
    }

    @Override
    public final void onPause() {
        // clear runs on disposables before the superclass onPause. This pairs with onStart, which
        // adds a new observer on every call.
        disposables.clear();
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();

        Observable<LocalDate> source = dataSource;
        MultiLambda dateHandler = new MultiLambda(11, this);
        IndexedConsumer onNext = new IndexedConsumer(16, dateHandler);
        CodeSupplier errorHandler = new CodeSupplier(29);
        IndexedConsumer onError = new IndexedConsumer(17, errorHandler);
        // Emissions from dataSource go to MultiLambda 11 and errors to CodeSupplier 29. The
        // observer is added to disposables so onPause can reach it.
        LambdaObserver observer = new LambdaObserver(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        source.subscribe(observer);
        disposables.add(observer);
    }

    private static final String CURRENT_DATE = "CURRENT_DATE";

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stored as an epoch day; onCreateView reads this key before the arguments.
        outState.putLong(CURRENT_DATE, selectedDate.toEpochDay());
    }

    /**
     * Returns without touching mChart when chartData is null; otherwise it needs mChart from
     * onCreateView. The data is set before the description and colours, and invalidate runs last
     * so the redraw reflects all the changes.
     */
    public final void setupChart() {
        if (chartData == null) {
            return;
        }

        mChart.getLegend().s = true;

        mChart.setDrawMarkers(false);
        mChart.setOnChartValueSelectedListener(new MultiTypeHandler(17, this));
        // Put data in the chart
        mChart.setData(chartData);

        mChart.getXAxis().e = new ChartValueFormatter(2, this);

        // Produce is appended only when it is above zero, so the description reads usage, then
        // optional produce, then cost, joined by single spaces.
        String totalUsageStr = formatValue(R.string.total_usage, totalUsage);
        if (totalProduce > 0) {
            totalUsageStr = totalUsageStr + " " + formatValue(R.string.total_produce, totalProduce);
        }
        String description = totalUsageStr + " " + formatValue(R.string.total_cost, totalCost);

        Description desc = new Description();
        desc.text = description;
        mChart.setDescription(desc);

        mChart.setTouchEnabled(true);

        CustomMarkerView mv = new CustomMarkerView(requireContext(), R.layout.marker_view_value);
        mChart.setMarker(mv);

        // This one secondary text colour is applied to each of the chart elements set below.
        int textColorSecondary = getResources().getColor(R.color.textColorSecondary);

        mChart.getLegend().d = textColorSecondary;
        mChart.getAxisLeft().d = textColorSecondary;
        mChart.getAxisRight().d = textColorSecondary;
        mChart.getBarData().h(textColorSecondary);
        mChart.getXAxis().d = textColorSecondary;
        Description chartDescription = mChart.getDescription();
        chartDescription.d = textColorSecondary;

        // Animate chart
        mChart.K.animateXY(2000, 2000);

        // Refresh chart
        mChart.invalidate();
    }

    /**
     * Scales by 100, rounds to a whole number and divides by 100.0, then passes that text and
     * legend as the two format arguments of the string resource. For example, 3.14159 becomes
     * "3.14", while 2.0 stays "2.0" because String.valueOf on a double keeps one decimal. The
     * float parameter shadows the field of the same name.
     */
    public final String formatValue(final int result, final float totalUsage) {
        return getString(
                result,
                String.valueOf(Math.round(totalUsage * 100)/100.0), // round to 2 decimals
                legend
        );
    }

    /**
     * Must have run before onCreate, which reads both formatter maps assigned here.
     */
    @Override
    public final void inject(ScreenComponent module) {
        chartViewModel = (CostsService) module.settingsProvider.get();
        allDisplayFormatters = module.createTimeFormats();
        allApiFormatters = module.createDateFormats();
    }

}
