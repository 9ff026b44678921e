/*
 * Links the costs chart screen to its view model in both directions, and kind picks the direction.
 * With a LocalDate, it zips two usage requests and maps the pair to ChartData through ChartStep
 * kind 0. On success ChartStep kind 1 publishes the result into the view model's dataSubject, and
 * on failure ChartStep kind 2 publishes Idle. With a ChartState, such as one published that way,
 * it builds line data sets, styles the activity's LineChart and redraws it, or clears the chart
 * for any state that is not ChartData. Both branches return Unit.
 */
package address;

import android.preference.PreferenceManager;

import io.reactivex.exceptions.Exceptions;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import api.UsageService;
import app.api.models.Registr;
import app.api.models.Usage;
import com.github.mikephil.charting.data.LineData;
import nl.garleza.app.ui.widget.CustomMarkerView;
import app.chart.sets.ChartSets;
import kotlin.Unit;
import app.core.ServiceWrapper;
import io.reactivex.internal.disposables.DisposableHelper;
import app.functional.UnaryFunction;
import app.functional.adapters.FunctionAdapter;
import app.functional.lambdas.CombineFunction;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import operators.OperatorObserver;
import org.threeten.bp.LocalDate;
import nl.garleza.app.R;
import nl.garleza.app.ui.CostsChartActivity;

public final class ChartBinder implements UnaryFunction {
    /**
     * 0 draws a ChartState on the chart; any other value starts a data load for a LocalDate.
     */
    public final int kind;
    public final CostsChartActivity activity;

    public ChartBinder(CostsChartActivity costsChartActivity, int i) {
        this.kind = i;
        this.activity = costsChartActivity;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                CostsChartActivity costsChartActivity = this.activity;
                ChartState chartState = (ChartState) obj;
                // Only ChartData is drawn. Idle, or any other ChartState, takes the else branch
                // and empties the chart.
                if (chartState instanceof ChartData) {
                    int i = CostsChartActivity.defaultPeriod;
                    ChartData chartData = (ChartData) chartState;
                    LinkedHashMap labels = chartData.xAxis;
                    ArrayList dataSets = new ArrayList<>();
                    ArrayList electricity = chartData.electricity;
                    ArrayList total = chartData.total;
                    String electricityLabel = costsChartActivity.getString(R.string.electricity);
                    // The electricity set is added even when its list is empty. Gas and total are
                    // added only when they hold values.
                    ChartSets.addLineSet(dataSets, electricity, electricityLabel, costsChartActivity.getColor(R.color.colorElectricity));
                    ArrayList gas = chartData.gas;
                    if (!gas.isEmpty()) {
                        String gasLabel = costsChartActivity.getString(R.string.gas);
                        ChartSets.addLineSet(dataSets, gas, gasLabel, costsChartActivity.getColor(R.color.colorAccent));
                    }
                    if (!total.isEmpty()) {
                        String totalLabel = costsChartActivity.getString(R.string.total);
                        ChartSets.addLineSet(dataSets, total, totalLabel, -65536);
                    }
                    String timeStampFormat = costsChartActivity.mTimeStampFormat;
                    if (timeStampFormat == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mTimeStampFormat");
                        throw null;
                    }
                    // monthly view: add a flat line for the monthly payment
                    if (timeStampFormat.equals("MMM")) {
                        // Float.parseFloat throws NumberFormatException if the stored MonthPrice
                        // is not a number, before any set is handed to the chart.
                        String monthPrice = PreferenceManager.getDefaultSharedPreferences(costsChartActivity)
                                .getString("MonthPrice", "0");
                        // A MonthPrice that was never saved counts as 0.
                        float price = Float.parseFloat(monthPrice);
                        // Gives one payment value per electricity point, so the flat line covers
                        // the same x indexes. For example, 12 monthly points at a price of 85 give
                        // 12 entries of 85.0.
                        ArrayList payments = new ArrayList<>(electricity.size());
                        int size = electricity.size();
                        for (int j = 0; j < size; j++) {
                            payments.add(Float.valueOf(price));
                        }
                        String paymentsLabel = costsChartActivity.getString(R.string.payments);
                        ChartSets.addLineSet(dataSets, payments, paymentsLabel, -16711936);
                    }
                    LineData lineData = new LineData(dataSets);
                    // Every mChart read below repeats this check, so drawing stops with
                    // UninitializedPropertyAccessException if the chart has not been assigned yet.
                    LineChart chart = costsChartActivity.mChart;
                    if (chart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart.setDrawMarkers(false);
                    LineChart chart2 = costsChartActivity.mChart;
                    if (chart2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart2.setOnChartValueSelectedListener(new ServiceWrapper(7, costsChartActivity));
                    LineChart chart3 = costsChartActivity.mChart;
                    if (chart3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    // X-axis labels come from the index-to-label map built by ChartStep, read
                    // through ChartValueFormatter kind 0. An index with no label shows as the
                    // float text.
                    chart3.getXAxis().e = new ChartValueFormatter(0, labels);
                    LineChart chart4 = costsChartActivity.mChart;
                    if (chart4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    // This must come before the getLineData() call below, which reads back the
                    // data set here.
                    chart4.setData(lineData);
                    LineChart chart5 = costsChartActivity.mChart;
                    if (chart5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    // An empty description text keeps the chart from drawing a description label.
                    chart5.getDescription().text = "";
                    LineChart chart6 = costsChartActivity.mChart;
                    if (chart6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart6.setTouchEnabled(true);
                    CustomMarkerView marker = new CustomMarkerView(costsChartActivity, R.layout.marker_view_value);
                    LineChart chart7 = costsChartActivity.mChart;
                    if (chart7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart7.setMarker(marker);
                    // One secondary text color is written to the legend, both y axes, the value
                    // labels, the x axis and the description.
                    int color = costsChartActivity.getColor(R.color.textColorSecondary);
                    LineChart chart8 = costsChartActivity.mChart;
                    if (chart8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart8.getLegend().d = color;
                    LineChart chart9 = costsChartActivity.mChart;
                    if (chart9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart9.getAxisLeft().d = color;
                    LineChart chart10 = costsChartActivity.mChart;
                    if (chart10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart10.getAxisRight().d = color;
                    LineChart lineChart = costsChartActivity.mChart;
                    if (lineChart == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    lineChart.getLineData().setTextColor(color);
                    LineChart chart11 = costsChartActivity.mChart;
                    if (chart11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart11.getXAxis().d = color;
                    LineChart chart12 = costsChartActivity.mChart;
                    if (chart12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart12.getDescription().d = color;
                    LineChart chart13 = costsChartActivity.mChart;
                    if (chart13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart13.K.animateXY(2000, 2000);
                    LineChart chart14 = costsChartActivity.mChart;
                    if (chart14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    // Redraws the chart with the new data and styling.
                    chart14.invalidate();
                } else {
                    LineChart chart15 = costsChartActivity.mChart;
                    if (chart15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    // Clearing the data makes the redraw show an empty chart rather than the
                    // previous series.
                    chart15.setData(null);
                    LineChart chart16 = costsChartActivity.mChart;
                    if (chart16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mChart");
                        throw null;
                    }
                    chart16.invalidate();
                }
                return Unit.INSTANCE;
            default:
                CostsChartActivity costsChartActivity2 = this.activity;
                LocalDate period = (LocalDate) obj;
                int i3 = CostsChartActivity.defaultPeriod;
                // Throws NullPointerException for a null period before any request is made.
                period.getClass();
                ChartViewModel chartViewModel = costsChartActivity2.viewModel;
                if (chartViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                UsageService usageApi = chartViewModel.usageApi;
                // The same formatted date is sent with both requests.
                String date = chartViewModel.currentFormatter.format(period);
                String str = chartViewModel.fromDate;
                Single first;
                // With an empty fromDate, the first source is an already-completed Single of a
                // Usage built from four new Registr objects. Zip then still gets two values while
                // only one request is made.
                if (str.length() == 0) {
                    Usage emptyUsage = new Usage(new Registr(), new Registr(), new Registr(), new Registr());
                    first = Single.just(emptyUsage);
                } else {
                    first = usageApi.getUsage(str, date);
                }
                Single<Usage> second = usageApi.getUsage(chartViewModel.toDate, date);
                CombineFunction combineFunction = new CombineFunction(19);
                // Zip emits only after both sources succeed. A failure in either one goes to the
                // error consumer, which publishes Idle.
                Single combined = Single.zip(first, second, new FunctionAdapter(9, combineFunction));
                // ChartStep kind 0 casts its input to a Pair of two SortedMaps, so the zipped
                // value reaching the mapper must have that shape.
                ChartStep toChartData = new ChartStep(chartViewModel, 0);
                FunctionAdapter mapper = new FunctionAdapter(10, toChartData);
                ChartStep publishData = new ChartStep(chartViewModel, 1);
                FunctionAdapter onSuccess = new FunctionAdapter(11, publishData);
                ChartStep publishIdle = new ChartStep(chartViewModel, 2);
                FunctionAdapter onError = new FunctionAdapter(12, publishIdle);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                // A request still pending for an earlier date is dropped, so its answer cannot
                // replace this one's.
                if (chartViewModel.subscription != null) {
                    DisposableHelper.dispose(chartViewModel.subscription);
                }
                try {
                    combined.subscribe(new OperatorObserver(19, observer, mapper));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    // other subscription failures are rethrown wrapped in a NullPointerException
                    Exceptions.throwIfFatal(th);
                    NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                // Kept so ChartViewModel.onCleared() and the next date's request can dispose it.
                chartViewModel.subscription = observer;
                return Unit.INSTANCE;
        }
    }
}
