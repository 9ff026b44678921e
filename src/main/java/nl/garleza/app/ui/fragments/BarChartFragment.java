/*
 * Shows a bar chart of usage for a date picked in a date selector, fetching the data for the
 * identifier passed as an argument. onCreate looks up the formatters for the timestamp format.
 * onCreateView sets up the selector, and onResume subscribes to its date stream, so each emitted
 * date starts a request through getBarData. The request's callback turns the normalized response
 * into bars, x labels and totals held in fields, and drawChart renders that stored state. Only the
 * newest request is kept, because starting another cancels the one before.
 */
package nl.garleza.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import nl.garleza.app.R;
import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.api.models.AData;
import nl.garleza.app.api.models.Usage;
import nl.garleza.app.app.ApplicationComponent;
import nl.garleza.app.common.TimeProvider;
import nl.garleza.app.ui.UsageDataNormalizer;
import nl.garleza.app.ui.widget.CustomMarkerView;
import nl.garleza.app.ui.widget.DateSelectorView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class BarChartFragment extends BaseFragment {

    private static final String ARG_DATE = "date";
    private static final String ARG_EAN = "ean";
    private static final String ARG_TIME_STAMP_FORMAT = "timeStampFormat";
    private static final String ARG_LEGEND = "legend";

    private BarChart mChart;
    private String mLegend;
    /**
     * Totals from the last response, shown in the chart description; the produce total appears
     * only when it is above zero.
     */
    private float mTotalUsage;
    private float mTotalProduce;
    /**
     * Last built chart data: null until a response has been turned into bars and after an
     * unreadable response, and redrawn from here when the view is recreated.
     */
    private BarData mBarData;

    /**
     * Built from the timestamp format argument itself and used for x-axis labels, while the
     * display and API formatters are looked up with that format as key.
     */
    private DateTimeFormatter formatter;
    @Inject
    @Named("display")
    Map<String, DateTimeFormatter> allDisplayFormatters;
    @Inject
    @Named("api")
    Map<String, DateTimeFormatter> allApiFormatters;
    private DateTimeFormatter currentDisplayFormatter;
    private DateTimeFormatter currentApiFormatter;
    private String mTimeStampFormat;
    private String mEan;
    private Observable<LocalDate> dateChangeStream;
    /**
     * The newest usage request, kept so that the next date can cancel it.
     */
    private Call<Usage> parsedDataCall;

    @Inject
    GetUsageAPI usageAPI;
    @Inject
    TimeProvider timeProvider;
    /**
     * Maps each bar's x position to its time label, and is replaced whole on each successful
     * response.
     */
    private Map<Float, String> mXLabels;
    private float totalCost;
    /**
     * Holds the date subscription from onResume until onPause clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The date travels as its epoch day count, for example 1970-01-02 as 1, and onCreateView
     * rebuilds it with LocalDate.ofEpochDay.
     */
    public static BarChartFragment instantiate(LocalDate date, String ean, String timeStampFormat, String legend) {
        BarChartFragment fragment = new BarChartFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_DATE, date.toEpochDay());
        bundle.putString(ARG_EAN, ean);
        bundle.putString(ARG_TIME_STAMP_FORMAT, timeStampFormat);
        bundle.putString(ARG_LEGEND, legend);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEan = getArguments().getString(ARG_EAN);
        mTimeStampFormat = getArguments().getString(ARG_TIME_STAMP_FORMAT);
        mLegend = getArguments().getString(ARG_LEGEND);
        formatter = DateTimeFormatter.ofPattern(mTimeStampFormat);

        // Both maps must already be injected here, and a timestamp format missing from either map
        // stops the fragment with an IllegalStateException instead of drawing with a wrong format.
        currentDisplayFormatter = allDisplayFormatters.get(mTimeStampFormat);
        if (currentDisplayFormatter == null) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "Display date formatter is not defined for (%s)", mTimeStampFormat));
        }

        currentApiFormatter = allApiFormatters.get(mTimeStampFormat);
        if (currentApiFormatter == null) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "Api date formatter is not defined for (%s)", mTimeStampFormat));
        }
    }

    @Override
    public void onInject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.barchart_view, container, false);
        DateSelectorView dateSelectorView = view.findViewById(R.id.barChartDateSelectorView);
        LocalDate date = LocalDate.ofEpochDay(getArguments().getLong(ARG_DATE));
        // The selector gets the start date and display formatter and returns the stream of chosen
        // dates that onResume subscribes to.
        this.dateChangeStream = dateSelectorView.setup(mTimeStampFormat, date, currentDisplayFormatter);
        mChart = view.findViewById(R.id.bar_chart);
        // When the view is recreated after data has arrived, the stored bars are drawn at once
        // instead of waiting for a new date.
        if (mBarData != null) {
            drawChart();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume subscribes anew and each pause clears the subscription, so no more than one
        // is active, and an error from the stream is rethrown as IllegalStateException.
        compositeDisposable.add(dateChangeStream.subscribe(this::getBarData, throwable -> {
            throw new IllegalStateException("Unexpected error from date selection", throwable);
        }));
    }

    @Override
    public void onPause() {
        compositeDisposable.clear();
        super.onPause();
    }

    private void drawChart() {
        if (mBarData == null) {
            return;
        }

        // Markers stay hidden until a bar is selected and hide again when the selection is
        // cleared.
        mChart.setDrawMarkers(false);
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                mChart.setDrawMarkers(true);
            }

            @Override
            public void onNothingSelected() {
                mChart.setDrawMarkers(false);
            }
        });

        mChart.setData(mBarData);
        mChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar x values are the indices 0 to size minus one, and an axis value with no
                // label, such as 1.5, is shown as its number, "1.5".
                String label = null;
                if (value <= mXLabels.size()) {
                    label = mXLabels.get(value);
                }
                return label == null ? String.valueOf(value) : label;
            }
        });
        // The description joins the usage part, the produce part only when produce is above zero,
        // and the cost part, separated by spaces.
        String desc = produceDescriptionPart(mTotalUsage, R.string.total_usage);
        if (mTotalProduce > 0) {
            desc += " " + produceDescriptionPart(mTotalProduce, R.string.total_produce);
        }
        desc += " " + produceDescriptionPart(this.totalCost, R.string.total_cost);
        Description description = new Description();
        description.setText(desc);
        mChart.setDescription(description);
        mChart.setTouchEnabled(true);

        CustomMarkerView mv = new CustomMarkerView(getActivity(), R.layout.marker_view_value);
        mChart.setMarker(mv);

        int textColorSecondary = ContextCompat.getColor(requireContext(), R.color.textColorSecondary);
        mChart.getLegend().setTextColor(textColorSecondary);
        mChart.getAxisLeft().setTextColor(textColorSecondary); // left y-axis
        mChart.getAxisRight().setTextColor(textColorSecondary); // right y-axis
        mChart.getBarData().setValueTextColor(textColorSecondary); // bar value text
        mChart.getXAxis().setTextColor(textColorSecondary); //x-axis
        mChart.getDescription().setTextColor(textColorSecondary);

        // Animates both axes over 2000 ms each, then invalidate redraws with the new settings.
        mChart.animateXY(2000, 2000);
        mChart.invalidate();
    }

    private String produceDescriptionPart(float value, int resourceId) {
        // Rounds to two decimals: 12.3456 gives Math.round(1234.56) = 1235, then 1235 / 100d =
        // 12.35, shown as "12.35"; the string resource takes this number and the legend as its
        // format arguments.
        String formattedData = String.valueOf(Math.round(value * 100f) / 100d);
        return getString(resourceId, formattedData, mLegend);
    }


    private void getBarData(LocalDate date) {
        // Only the latest date's answer may draw, so a request for an earlier date is cancelled.
        if (parsedDataCall != null) {
            parsedDataCall.cancel();
        }
        // The date goes into the request formatted with the API formatter for this timestamp
        // format.
        parsedDataCall = usageAPI.getResponse(mEan, currentApiFormatter.format(date));

        parsedDataCall.enqueue(new Callback<Usage>() {
            @Override
            public void onResponse(Call<Usage> call, Response<Usage> response) {

                // Any exception is logged and the chart is emptied, so that it shows no other
                // date's bars. This includes the null body Retrofit returns for a non-2xx response.
                try {
                    Usage data = response.body();

                    ArrayList<BarEntry> entries = new ArrayList<>();
                    Map<Float, String> xLabels = new HashMap<>();
                    ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                    // The totals are stored before the entries are built; a later exception
                    // empties the bar data.
                    mTotalUsage = data.getTotalUsage();
                    mTotalProduce = data.getTotalProduce();
                    totalCost = data.getTotalCostSum();
                    // Only the values of the normalized map are kept, in that map's iteration
                    // order, and that order sets the bar positions.
                    List<AData> normalizedData = new ArrayList<>(UsageDataNormalizer.normalize(data.getAData()).values());

                    for (int i = 0; i < normalizedData.size(); i++) {
                        AData consumptionData = normalizedData.get(i);
                        // The list index is the x value, so with three entries the bars sit at 0,
                        // 1 and 2, each labelled with its time in the timestamp format.
                        float xValue = i;
                        entries.add(new BarEntry(xValue, consumptionData.getTimeUsage()));
                        xLabels.put(xValue, consumptionData.getTime().format(formatter));
                    }
                    BarDataSet set = new BarDataSet(entries, mLegend);

                    set.setDrawValues(false);//Hide values on graphs

                    set.setColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    dataSets.add(set);
                    mBarData = new BarData(dataSets);

                    // The labels are swapped in right after the bar data and before drawing, so
                    // the axis formatter reads labels that match the new bars.
                    mXLabels = xLabels;
                    drawChart();

                } catch (Exception e) {
                    Timber.e(e);
                    mBarData = null;
                    mChart.clear();
                }
            }

            @Override
            public void onFailure(Call<Usage> call, Throwable t) {
                // A failed request is logged and empties the chart, unless a later date cancelled
                // it.
                Timber.d(t);
                if (!call.isCanceled()) {
                    mBarData = null;
                    mChart.clear();
                }
            }
        });
    }

}
