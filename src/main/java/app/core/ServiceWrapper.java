/*
 * Routes network, chart-selection and sign-in callbacks to the screen held in target, choosing
 * each action from the kind given at construction. For network results, kind 6 handles adding an
 * address, 14 builds a single-series bar chart, 15 handles sign-up, and any other kind builds a
 * four-segment stacked electricity chart. The chart listener methods only switch markers on a
 * costs chart. The sign-in methods either pass a token on to login or report an error message.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import address.AccountScreen;

import app.api.models.Registr;
import app.api.models.Usage;
import app.api.models.UsageItem;

import app.costs.BarChartFragment;
import app.costs.ElectricityBarChartFragment;
import app.costs.SignUpFragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import nl.garleza.app.R;
import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.CostsChartActivity;
import nl.garleza.app.ui.LoginActivity;

import org.threeten.bp.LocalDateTime;


import signin.SignInCallback;

/**
 * Behaviour depends on kind, and target's type depends on the constructor that set it. Each method
 * casts target to the type it needs, so calling a method meant for another kind throws
 * ClassCastException.
 */
public class ServiceWrapper implements Callback, OnChartValueSelectedListener, SignInCallback {
    /**
     * Chooses the branch in onFailure and onResponse: 6, 14 and 15 have their own branches, and
     * every other value falls to the default one.
     */
    public final int kind;
    /**
     * Public and not final, so it can be swapped after construction. Its runtime type must match
     * the cast in whichever branch the kind selects.
     */
    public Object target;

    /**
     * Stores both values without checks, so a null target fails only later, when a callback uses
     * it.
     */
    public ServiceWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNothingSelected() {
        // Runs when the chart selection is cleared and hides the markers. A null mChart throws
        // through the Kotlin helper instead of returning.
        LineChart chart = ((CostsChartActivity) this.target).mChart;
        if (chart != null) {
            chart.setDrawMarkers(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mChart");
            // throw null makes sure this path never returns normally, even if the helper returns.
            throw null;
        }
    }

    /**
     * Shows markers whenever any value is picked. The entry and highlight are only checked for
     * null, and their contents are never read.
     */
    @Override
    public void onValueSelected(Entry point, Highlight selection) {
        // These calls fail fast with NullPointerException on null arguments, before the chart is
        // touched.
        point.getClass();
        selection.getClass();
        LineChart chart = ((CostsChartActivity) this.target).mChart;
        if (chart != null) {
            chart.setDrawMarkers(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mChart");
            throw null;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Kinds 6 and 15 show the same connection-problem alert. Kind 14 logs the throwable with
        // its stack trace, and all other kinds log only its toString text.
        switch (this.kind) {
            case 6: {
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                int flag = AddAddressActivity.defaultFlag;
                AlertDialog.Builder builder = new AlertDialog.Builder(addAddressActivity);
                builder.setMessage(R.string.internet_problems);
                // A null listener leaves the OK button only dismissing the dialog.
                builder.setPositiveButton(android.R.string.ok, null);
                builder.create().show();
                return;
            }
            case 14:
                Timber.e(throwable);
                return;
            case 15: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                // The progress indicator is hidden before the alert, so it does not stay visible
                // behind the dialog.
                signUpFragment.showProgress(false);
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so a failure arriving after the screen closed stops here.
                AlertDialog.Builder builder = new AlertDialog.Builder(signUpFragment.requireActivity());
                builder.setMessage(R.string.internet_problems);
                builder.setPositiveButton(android.R.string.ok, null);
                builder.create().show();
                return;
            }
            default:
                Timber.e(throwable.toString());
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Each branch wraps its work in a try that logs any exception, so a bad body ends in a log
        // entry rather than an exception from the callback.
        switch (this.kind) {
            case 6: {
                // This cast sits outside the try, so a target of the wrong type is not caught by
                // the handler below.
                AddAddressActivity addAddressActivity = (AddAddressActivity) this.target;
                try {
                    String str = (String) response.body();
                    int flag = AddAddressActivity.defaultFlag;
                    // Success means the body parses as an int. A null or non-numeric body shows
                    // the failure alert instead.
                    int parsed = 0;
                    try {
                        str.getClass();
                        // The parsed number itself is discarded. For example, a body of "42" sets
                        // parsed to 1 and closes the screen, while "ok" throws
                        // NumberFormatException and leaves parsed at 0.
                        Integer.parseInt(str);
                        parsed = 1;
                    } catch (NumberFormatException | NullPointerException unused) {
                    }
                    if (parsed != 0) {
                        // The 1 is Toast.LENGTH_LONG. The activity is finished after the toast is
                        // queued, so the message outlives the screen.
                        Toast.makeText(addAddressActivity, addAddressActivity.getString(R.string.address_successfully_added), 1).show();
                        addAddressActivity.finish();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(addAddressActivity);
                        builder.setMessage(R.string.operation_failed);
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.create().show();
                    }
                } catch (Exception e) {
                    // Reached for other failures, such as the body not being a String; only a log
                    // entry is written and no dialog appears.
                    Timber.e(e);
                }
                return;
            }
            case 14: {
                BarChartFragment barChartFragment = (BarChartFragment) this.target;
                try {
                    Usage usage = (Usage) response.body();
                    ArrayList entries = new ArrayList();
                    HashMap labels = new HashMap();
                    ArrayList dataSets = new ArrayList();
                    // A null body throws NullPointerException here, which the catch logs, leaving
                    // the fragment's totals and chart unchanged.
                    usage.getClass();
                    Registr registr = usage.totalUsage;
                    // The totals are assigned before any bar is built, so they are set even if the
                    // loop below later throws.
                    barChartFragment.totalUsage = registr.sumFirstThree();
                    barChartFragment.totalProduce = registr.r281 + registr.r282;
                    barChartFragment.totalCost = usage.totalCostSum;
                    // Bars are placed at list index, not at time. The labels map uses the same
                    // float index so each axis label matches its bar.
                    Collection grouped = AccountScreen.groupAndReduceByTruncatedTime(usage.aData).values();
                    // Bar order follows this map's value iteration order. toList copies the values
                    // so each can be fetched by index.
                    grouped.getClass();
                    List items = CollectionsKt.toList(grouped);
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        UsageItem usageItem = (UsageItem) items.get(i);
                        // With three groups, the bars sit at x = 0, 1 and 2, and the labels map
                        // holds keys 0.0f, 1.0f and 2.0f.
                        float x = i;
                        float value = usageItem.breakdown.sumFirstThree();
                        entries.add(new BarEntry(x, value));
                        Float key = x;
                        LocalDateTime time = usageItem.time;
                        DateTimeFormatter dateFormatter = barChartFragment.dateFormatter;
                        // A null time throws here and aborts the whole chart, because the catch
                        // surrounds the entire loop.
                        time.getClass();
                        Intrinsics.checkNotNullParameter(dateFormatter, "formatter");
                        labels.put(key, dateFormatter.format(time));
                    }
                    String legend = barChartFragment.legend;
                    BarDataSet dataSeries = new BarDataSet(entries, legend);
                    // setDrawValues(false) hides the numeric text over each bar.
                    dataSeries.setDrawValues(false);
                    Context context = barChartFragment.getContext();
                    context.getClass();
                    dataSeries.setColor(context.getColor(R.color.colorAccent));
                    dataSets.add(dataSeries);
                    // chartData and formatCache are both assigned before updateChart, so the
                    // redraw gets bars and labels together.
                    barChartFragment.chartData = new BarData(dataSets);
                    barChartFragment.formatCache = labels;
                    barChartFragment.updateChart();
                } catch (Exception e) {
                    Timber.e(e);
                }
                return;
            }
            case 15: {
                SignUpFragment signUpFragment = (SignUpFragment) this.target;
                try {
                    // Success is decided by the response's status: any 2xx.
                    if (response.raw().isSuccessful()) {
                        signUpFragment.showProgress(false);
                        Toast.makeText(signUpFragment.getContext(), signUpFragment.getString(R.string.customer_successfully_added), 1).show();
                        // On success the sign-up fragment removes itself through its activity's
                        // fragment manager. commit schedules the removal instead of running it
                        // immediately.
                        FragmentManager registry = signUpFragment.requireActivity().getSupportFragmentManager();
                        registry.getClass();
                        FragmentTransaction transaction = registry.beginTransaction();
                        transaction.remove(signUpFragment);
                        transaction.commit();
                    } else {
                        // A non-2xx status hides the progress and shows the registration-problems
                        // alert without reading the body.
                        signUpFragment.showProgress(false);
                        FragmentActivity activity = signUpFragment.requireActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(R.string.registration_problems);
                        builder.setPositiveButton(android.R.string.ok, null);
                        builder.create().show();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
                return;
            }
            default: {
                // The default branch treats every unlisted kind as the electricity chart, so any
                // other kind needs an ElectricityBarChartFragment target.
                ElectricityBarChartFragment electricityBarChartFragment = (ElectricityBarChartFragment) this.target;
                try {
                    Usage usage = (Usage) response.body();
                    ArrayList entries = new ArrayList();
                    HashMap labels = new HashMap();
                    ArrayList dataSets = new ArrayList();
                    usage.getClass();
                    Registr registr = usage.totalUsage;
                    electricityBarChartFragment.totalUsage = registr.sumFirstThree();
                    electricityBarChartFragment.totalProduce = registr.r281 + registr.r282;
                    electricityBarChartFragment.totalCost = usage.totalCostSum;
                    Collection grouped = AccountScreen.groupAndReduceByTruncatedTime(usage.aData).values();
                    grouped.getClass();
                    List items = CollectionsKt.toList(grouped);
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        float x = i;
                        // Each bar stacks four values. The colors and stackLabels below must keep
                        // this same order.
                        float[] values = {((UsageItem) items.get(i)).breakdown.r181, ((UsageItem) items.get(i)).breakdown.r182,
                                ((UsageItem) items.get(i)).breakdown.r281, ((UsageItem) items.get(i)).breakdown.r282};
                        // A float array makes a stacked BarEntry. For example, values 1, 2, 3 and
                        // 4 give one bar of total height 10 split into four segments.
                        entries.add(new BarEntry(x, values));
                        Float key = x;
                        LocalDateTime time = ((UsageItem) items.get(i)).time;
                        DateTimeFormatter dateFormatter = electricityBarChartFragment.dateFormatter;
                        time.getClass();
                        Intrinsics.checkNotNullParameter(dateFormatter, "formatter");
                        labels.put(key, dateFormatter.format(time));
                    }
                    // The data set's own label is left empty, and the per-segment text comes from
                    // the stack labels set below.
                    BarDataSet barSeries = new BarDataSet(entries, "");
                    barSeries.setDrawValues(false);
                    int[] colors = new int[4];
                    Context context = electricityBarChartFragment.getContext();
                    context.getClass();
                    // Index 0 to 3 must line up with r181, r182, r281 and r282 in the values array
                    // above.
                    colors[0] = context.getColor(R.color.consumptionOffPeak);
                    colors[1] = context.getColor(R.color.consumptionPeak);
                    colors[2] = context.getColor(R.color.redeliveryOffPeak);
                    colors[3] = context.getColor(R.color.redeliveryPeak);
                    ArrayList colorList = new ArrayList();
                    for (int i = 0; i < 4; i++) {
                        colorList.add(Integer.valueOf(colors[i]));
                    }
                    // The data set's default color list is cleared and replaced, so each stack
                    // segment takes its color by index.
                    barSeries.getColors().clear();
                    barSeries.getColors().addAll(colorList);
                    // Each label joins a segment name, a comma and the fragment's legend, in the
                    // same four-slot order as the values and colors.
                    barSeries.setStackLabels(new String[]{electricityBarChartFragment.getString(R.string.consumption_OffPeak) + ", " + electricityBarChartFragment.legend,
                            electricityBarChartFragment.getString(R.string.consumption_Peak) + ", " + electricityBarChartFragment.legend,
                            electricityBarChartFragment.getString(R.string.redelivery_OffPeak) + ", " + electricityBarChartFragment.legend,
                            electricityBarChartFragment.getString(R.string.redelivery_Peak) + ", " + electricityBarChartFragment.legend});
                    dataSets.add(barSeries);
                    electricityBarChartFragment.chartData = new BarData(dataSets);
                    // The date labels are stored in extraValues here, unlike formatCache in kind
                    // 14, and setupChart is called instead of updateChart.
                    electricityBarChartFragment.extraValues = labels;
                    electricityBarChartFragment.setupChart();
                } catch (Exception e) {
                    Timber.e(e);
                }
                return;
            }
        }
    }

    @Override
    public void onTokenReceived(String token) {
        // Passes the token to the static login helper on the target activity, labelled with the
        // provider name "Google".
        LoginActivity.performLogin((LoginActivity) this.target, "Google", token);
    }

    @Override
    public void onError(int messageRes) {
        Context context = (LoginActivity) this.target;
        // A message id of 0 means there is nothing to report, and nothing is shown or logged.
        if (messageRes != 0) {
            String string = context.getString(messageRes);
            // A null string fails here before logging. The same text goes to the log and to a long
            // toast.
            string.getClass();
            Timber.e(string);
            Toast.makeText(context, string, 1).show();
        }
    }
}
