/*
 * Shows one date's energy usage as a stacked bar chart that is redrawn whenever the user picks
 * another date. instantiate stores the date, EAN, timestamp format and legend as arguments.
 * onCreate turns the format into the x-axis formatter and looks up its display and API formatters,
 * and onCreateView gets a date stream from the date selector. Between onResume and onPause each
 * emitted date runs getBarData, whose callback writes mBarData, mXAxis and the totals that
 * drawChart then reads. onCreateView also redraws when data survived from an earlier view.
 */
package nl.garleza.app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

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

import kotlin.collections.CollectionsKt;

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
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class StackedBarsChartFragment extends BaseFragment {

   /**
    * Argument keys shared by instantiate, onCreate and onCreateView; the date travels as an
    * epoch-day long.
    */
   private static final String ARG_EAN = "ean";
   private static final String ARG_DATE = "date";
   private static final String ARG_TIME_STAMP_FORMAT = "timeStampFormat";
   private static final String ARG_LEGEND = "legend";
   /**
    * Holds only the date subscription made in onResume; onPause clears it so the next onResume can
    * add a fresh one.
    */
   private final CompositeDisposable compositeDisposable = new CompositeDisposable();
   @Inject
   GetUsageAPI usageAPI;
   @Inject
   TimeProvider timeProvider;
   /**
    * Keyed by the timestamp format string; the entry found formats dates in the date selector.
    */
   @Inject
   @Named("display")
   Map<String, DateTimeFormatter> allDisplayFormatters;
   /**
    * Keyed by the same string as allDisplayFormatters; the entry found formats the date sent with
    * each usage request.
    */
   @Inject
   @Named("api")
   Map<String, DateTimeFormatter> allApiFormatters;
   /**
    * Built from the timestamp format as a pattern and used only for x-axis labels.
    */
   private DateTimeFormatter formatter;
   private DateTimeFormatter currentDisplayFormatter;
   private DateTimeFormatter currentApiFormatter;
   private BarData mBarData;
   private BarChart mChart;
   /**
    * Maps each bar's x value (its index as a float) to its label; each response replaces it whole.
    */
   private Map<Float, String> mXAxis;
   private String mEan;
   private String mTimeStampFormat;
   private String mLegend;
   /**
    * These three totals come from the latest response body and feed the chart description.
    */
   private float mTotalUsage;
   private float mTotalProduce;
   private float totalCost;
   private Observable<LocalDate> dateChangeStream;
   /**
    * The request in flight, kept so that a newer date can cancel it.
    */
   private Call<Usage> usageCall;

   /**
    * The timestamp format must be a valid DateTimeFormatter pattern and a key in both injected
    * formatter maps, or onCreate throws; a date of 1970-01-03 is stored as epoch day 2.
    */
   public static StackedBarsChartFragment instantiate(LocalDate date, String ean, String timeStampFormat, String legend) {
      final StackedBarsChartFragment fragment = new StackedBarsChartFragment();

      final Bundle bundle = new Bundle();
      bundle.putLong(ARG_DATE, date.toEpochDay());
      bundle.putString(ARG_EAN, ean);
      bundle.putString(ARG_TIME_STAMP_FORMAT, timeStampFormat);
      bundle.putString(ARG_LEGEND, legend);
      fragment.setArguments(bundle);

      return fragment;
   }

   @Override
   public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      mEan = getArguments().getString(ARG_EAN);
      mTimeStampFormat = getArguments().getString(ARG_TIME_STAMP_FORMAT);
      mLegend = getArguments().getString(ARG_LEGEND);
      // The injected maps must already be set here, since both lookups below read them; a missing
      // key throws IllegalStateException at once rather than failing later on first use.
      formatter = DateTimeFormatter.ofPattern(mTimeStampFormat);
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
   public void onInject(final ApplicationComponent appComponent) {
      appComponent.inject(this);
   }

   @Override
   public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.barchart_view, container, false);

      DateSelectorView barChartDateSelectorView = view.findViewById(R.id.barChartDateSelectorView);
      // Rebuilds the date from the epoch day stored by instantiate, so the selector starts on it.
      LocalDate date = LocalDate.ofEpochDay(getArguments().getLong(ARG_DATE));
      // The stream is only kept here; nothing is requested until onResume subscribes to it.
      dateChangeStream = barChartDateSelectorView.setup(mTimeStampFormat, date, currentDisplayFormatter);

      mChart = view.findViewById(R.id.bar_chart);

      // If the fragment kept its data while its view was destroyed, the new chart is drawn from it
      // without a new request.
      if (mBarData != null) {
         drawChart();
      }
      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      // Each date from the selector starts getBarData; an error from the stream is rethrown
      // wrapped in IllegalStateException.
      compositeDisposable.add(dateChangeStream
            .subscribe(
                  date -> StackedBarsChartFragment.this.getBarData(date),
                  e -> {
                     throw new IllegalStateException("Unexpected error from date selection", e);
                  }));
   }

   @Override
   public void onPause() {
      compositeDisposable.clear();
      super.onPause();
   }

   /**
    * Needs mChart from onCreateView and mXAxis from the same response as mBarData; returns early
    * when there is no data.
    */
   private void drawChart() {
      if (mBarData == null) {
         return;
      }
      mChart.getLegend().setWordWrapEnabled(true);
      // Markers appear only for a selected segment with a positive value: for an entry with stack
      // values {1.2, 0, 0, 0}, stack index 0 shows the marker, while index 1 or an index past the
      // array hides it.
      mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
         @Override
         public void onValueSelected(Entry e, Highlight h) {
            BarEntry entry = (BarEntry) e;

            float[] ranges = entry.getYVals();
            int stackIndex = h.getStackIndex();

            // current stack
            if (stackIndex < ranges.length) {

               if (ranges[stackIndex] > 0) {
                  mChart.setDrawMarkers(true);
               } else {
                  mChart.setDrawMarkers(false);
               }
            } else {
               mChart.setDrawMarkers(false);
            }
         }

         @Override
         public void onNothingSelected() {
            mChart.setDrawMarkers(false);
         }
      });
      // Markers start hidden until a positive segment is selected.
      mChart.setDrawMarkers(false);
      mChart.setData(mBarData);
      // Labels are found by exact float key, so whole-number x values such as 2.0 get their time
      // label, and any other axis value falls back to its number, for example "2.5".
      mChart.getXAxis().setValueFormatter(new ValueFormatter() {
         public String getFormattedValue(float value) {
            String time = mXAxis.get(value);
            return time != null ? time : String.valueOf(value);
         }
      });

      // The description always has usage and cost, and has production between them only when total
      // production is above zero.
      String description = produceDescriptionPart(mTotalUsage, R.string.total_usage);
      description = mTotalProduce > 0 ? description + " " + produceDescriptionPart(mTotalProduce, R.string.total_produce) : description;
      description += " " + produceDescriptionPart(totalCost, R.string.total_cost);
      Description myDescription = new Description();
      myDescription.setText(description);
      mChart.setDescription(myDescription);
      mChart.setTouchEnabled(true);

      // define a custom MarkerView (extend MarkerView) and specify the layout
      // to use for it
      CustomMarkerView mv = new CustomMarkerView(getActivity(), R.layout.marker_view_value);
      mChart.setMarker(mv);

      // This runs after setData above, because getBarData on the chart needs the data to be set
      // first.
      int textColor = ContextCompat.getColor(requireContext(), R.color.textColorSecondary);

      mChart.getLegend().setTextColor(textColor);
      mChart.getAxisLeft().setTextColor(textColor);
      mChart.getAxisRight().setTextColor(textColor);
      mChart.getBarData().setValueTextColor(textColor);
      mChart.getXAxis().setTextColor(textColor);
      mChart.getDescription().setTextColor(textColor);

      mChart.animateXY(2000, 2000);
      mChart.invalidate();
   }

   /**
    * Rounds to two decimals: 12.3456 becomes round(1234.56) = 1235, then 12.35, while 3.0 stays
    * "3.0"; the value and the legend fill the two arguments of the string resource.
    */
   private String produceDescriptionPart(float data, int resId) {
      String roundedData = String.valueOf(Math.round(data * 100.0F) / 100.0);
      return getString(resId, roundedData, mLegend);
   }

   private void getBarData(final LocalDate date) {
      // Only the latest date's answer may draw, so a request for an earlier date is cancelled.
      if (usageCall != null) {
         usageCall.cancel();
      }
      // The date is sent in the form given by the API formatter for this timestamp format.
      usageCall = usageAPI.getResponse(mEan, currentApiFormatter.format(date));
      usageCall.enqueue(new Callback<Usage>() {
         @Override
         public void onResponse(Call<Usage> call, Response<Usage> response) {
            // Any exception is logged, including a null body from an unsuccessful response, and
            // the chart is emptied, so that it shows no other date's bars.
            try {
               Usage body = response.body();

               final List<BarEntry> dataSet = new ArrayList<>();
               final Map<Float, String> xAxis = new HashMap<>();
               final List<IBarDataSet> dataSets = new ArrayList<>();

               // The totals are written before the bars are built, so they are set even if a later
               // step throws.
               mTotalUsage = body.getTotalUsage();
               mTotalProduce = body.getTotalProduce();
               totalCost = body.getTotalCostSum();

               // Bars follow the iteration order of the map returned by normalize, one bar per
               // entry.
               Map<LocalDateTime, AData> normalizedData = UsageDataNormalizer.normalize(body.getAData());

               List<AData> aDataList = CollectionsKt.toList(normalizedData.values());

               // Element i becomes the bar at x = i with four stacked values in a fixed order, so
               // the third element sits at 2.0 and its time label is stored under the same key.
               for (int i = 0; i < aDataList.size(); i++) {
                  float x = i;
                  dataSet.add(new BarEntry(x, new float[]{

                        aDataList.get(i).getUsage().getR181(),
                        aDataList.get(i).getUsage().getR182(),
                        aDataList.get(i).getUsage().getR281(),
                        aDataList.get(i).getUsage().getR282()
                  }));

                  xAxis.put(x, aDataList.get(i).getTime().format(formatter));
               }

               // The set's own label is empty because the four stack labels below name each
               // segment in the legend.
               BarDataSet set = new BarDataSet(dataSet, "");

               set.setDrawValues(false);

               FragmentActivity activity = getActivity();
               // Colours and stack labels follow the same order as the four stacked values, so
               // position k in each array describes the same segment.
               set.setColors(ContextCompat.getColor(activity, R.color.consumptionOffPeak),
                     ContextCompat.getColor(activity, R.color.consumptionPeak),
                     ContextCompat.getColor(activity, R.color.redeliveryOffPeak),
                     ContextCompat.getColor(activity, R.color.redeliveryPeak));

               set.setStackLabels(new String[]{
                     getString(R.string.consumption_OffPeak) + ", " + mLegend,
                     getString(R.string.consumption_Peak) + ", " + mLegend,
                     getString(R.string.redelivery_OffPeak) + ", " + mLegend,
                     getString(R.string.redelivery_Peak) + ", " + mLegend});

               dataSets.add(set);

               // mBarData and mXAxis are replaced together before drawing, so the axis formatter
               // reads labels that match the new bars.
               mBarData = new BarData(dataSets);
               mXAxis = xAxis;

               drawChart();
            } catch (Exception e) {
               Timber.e(e);
               mBarData = null;
               // Clearing the chart removes the bars of any earlier date.
               mChart.clear();
            }
         }

         @Override
         public void onFailure(Call<Usage> call, Throwable t) {
            // A failed request is logged and empties the chart, unless a later date cancelled it.
            Timber.d(t.toString());
            if (!call.isCanceled()) {
               mBarData = null;
               mChart.clear();
            }
         }
      });
   }

}
