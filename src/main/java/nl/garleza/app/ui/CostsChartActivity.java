/*
 * Draws a costs line chart for a period passed in the launching Intent. onCreate turns the
 * epoch-millisecond "period" extra into a local date in the system zone. It takes the display and
 * API formatters matching the "formatTimeStamp" pattern from maps that bindUser must already have
 * filled. It builds the ChartViewModel from the stored electricity and gas EANs and keeps the date
 * selector's change stream. onResume subscribes to view-model updates on the main thread and to
 * date changes. Both subscriptions go into one CompositeDisposable that onPause clears, so they
 * exist only while the activity is resumed.
 */
package nl.garleza.app.ui;


import address.BaseActivity;
import address.ChartBinder;
import address.ChartViewModel;
import address.CostsViewModelFactory;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;

import api.UsageService;

import com.github.mikephil.charting.charts.LineChart;

import consumers.IndexedConsumer;

import app.di.ScreenComponent;

import io.reactivex.disposables.CompositeDisposable;

import org.threeten.bp.format.DateTimeFormatter;

import io.reactivex.Observable;

import lambdas.IndexedLambda;

import kotlin.jvm.internal.Intrinsics;

import collections.ImmutableMap;

import nl.garleza.app.R;
import nl.garleza.app.ui.widget.DateSelectorView;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import setup.ActivitySetup;

import subjects.ValueSubject;

import util.Failures;

public final class CostsChartActivity extends BaseActivity {

    public UsageService usageAPI;
    /**
     * Keyed by the timestamp pattern string. onCreate looks up the entry for mTimeStampFormat.
     */
    public ImmutableMap allDisplayFormatters;
    public ImmutableMap allApiFormatters;
    public String mTimeStampFormat;
    public DateTimeFormatter currentDisplayFormatter;
    public DateTimeFormatter currentApiFormatter;
    /**
     * Built straight from the Intent's pattern, separately from the two formatters taken from the
     * maps.
     */
    public DateTimeFormatter formatter;
    public ChartViewModel viewModel;
    /**
     * Returned by the date selector's setup in onCreate. onResume subscribes to it anew each time.
     */
    public Observable<LocalDate> selectedDateChangeStream;

    public LineChart mChart;
    /**
     * Final and reused across pause and resume. clear disposes the current subscriptions but,
     * unlike dispose, lets the bag accept the ones added on the next resume.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Without a "period" extra the chart starts from epoch millisecond 0, converted to the system
     * zone.
     */
    public static final int defaultPeriod = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.linechart_view);
        mChart = (LineChart) findViewById(R.id.line_chart);

        Intent intent = getIntent();
        long period = intent.getLongExtra("period", defaultPeriod);
        String timeStampFormat = intent.getStringExtra("formatTimeStamp");
        if (timeStampFormat == null) {
            Failures.requireFailed("Required value was null.");
            return;
        }

        mTimeStampFormat = timeStampFormat;
        // ofPattern throws IllegalArgumentException for a malformed pattern, before any formatter
        // lookup.
        formatter = DateTimeFormatter.ofPattern(mTimeStampFormat);

        // Example: period 86400000 is one day after the epoch at midnight UTC. In a zone behind
        // UTC, the local date comes out as the previous day.
        Instant mPeriod = Instant.ofEpochMilli(period);
        ZoneId endDate = ZoneId.systemDefault();
        ZonedDateTime dateTimeRange = ZonedDateTime.ofInstant(mPeriod, endDate);
        LocalDate startDate = dateTimeRange.toLocalDate();

        // bindUser fills both formatter maps and must run before this point. If
        // Intrinsics.throwUninitializedPropertyAccessException returns, a NullPointerException is thrown.
        ImmutableMap displayFormatters = allDisplayFormatters;
        if (displayFormatters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allDisplayFormatters");
            throw null;
        }
        String str = mTimeStampFormat;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTimeStampFormat");
            throw null;
        }
        // A pattern that has no entry in the map reaches requireFailed, and onCreate stops.
        DateTimeFormatter displayFormatter = (DateTimeFormatter) displayFormatters.get(str);
        if (displayFormatter == null) {
            Failures.requireFailed("Required value was null.");
            return;
        }
        currentDisplayFormatter = displayFormatter;

        ImmutableMap apiFormatters = allApiFormatters;
        if (apiFormatters == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allApiFormatters");
            throw null;
        }
        String str2 = mTimeStampFormat;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTimeStampFormat");
            throw null;
        }
        DateTimeFormatter apiFormatter = (DateTimeFormatter) apiFormatters.get(str2);
        if (apiFormatter == null) {
            Failures.requireFailed("Required value was null.");
            return;
        }
        currentApiFormatter = apiFormatter;

        // Missing preferences become empty strings. Note that the factory receives the gas EAN
        // before the electricity EAN.
        String eanE = PreferenceManager.getDefaultSharedPreferences(this).getString("eEan", "");
        String eanG = PreferenceManager.getDefaultSharedPreferences(this).getString("gEan", "");
        CostsViewModelFactory costsViewModelFactory = new CostsViewModelFactory(this, eanG, eanE);
        ViewModelProvider viewModelStore = new ViewModelProvider(this, costsViewModelFactory);
        // ViewModelProvider returns the instance already held for this activity across
        // configuration changes, so the factory only runs when none exists.
        viewModel = (ChartViewModel) viewModelStore.get(ChartViewModel.class);

        DateSelectorView dateSelectorView = (DateSelectorView) findViewById(
                R.id.costsChartActivityDateSelector);
        String str3 = mTimeStampFormat;
        if (str3 != null) {
            // The selector takes the same pattern and start date as the chart and formats with the
            // display formatter. The returned stream is what onResume listens to.
            selectedDateChangeStream = dateSelectorView.setup(str3,
                    startDate, currentDisplayFormatter);
            ActivitySetup.apply(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimeStampFormat");
            throw null;
        }
    }

    @Override public final void onPause() {
        // Clearing before super.onPause ends chart and date callbacks before the activity leaves
        // the foreground.
        disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ChartViewModel chartViewModel = viewModel;
        if (chartViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ValueSubject currentTimestampStream = chartViewModel.dataSubject;
        Observable timestampObservable = currentTimestampStream.updates();
        // Updates are moved to the main thread so ChartBinder can touch the chart views.
        Scheduler mainThread = AndroidSchedulers.mainThread();
        if (mainThread == null) {
            Failures.nullPointer("scheduler == null");
            return;
        }
        Observable observeOn = timestampObservable.observeOn(mainThread);
        ChartBinder mNext = new ChartBinder(this, 0);
        IndexedConsumer mOnNext = new IndexedConsumer(5, mNext);
        IndexedLambda mOnError = new IndexedLambda(10);
        IndexedConsumer mExecute = new IndexedConsumer(6, mOnError);
        // Only the next and error consumers do work. Completion and onSubscribe are no-ops.
        LambdaObserver subscribeChart = new LambdaObserver(mOnNext, mExecute, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observeOn.subscribe(subscribeChart);
        CompositeDisposable disposableBag = disposables;
        // Added right after subscribing, so the next onPause cancels it.
        disposableBag.add(subscribeChart);

        Observable dateChangeStream = selectedDateChangeStream;
        if (dateChangeStream == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedDateChangeStream");
            throw null;
        }
        ChartBinder onDateChanged = new ChartBinder(this, 1);
        IndexedConsumer queueUpdate = new IndexedConsumer(7, onDateChanged);
        IndexedLambda mOnError2 = new IndexedLambda(11);
        IndexedConsumer mExecute2 = new IndexedConsumer(8, mOnError2);
        LambdaObserver subscribeDates = new LambdaObserver(queueUpdate, mExecute2, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // No observeOn here, so date changes are handled on whichever thread the selector emits
        // from.
        dateChangeStream.subscribe(subscribeDates);
        disposableBag.add(subscribeDates);
    }

    @Override
    public final void bindUser(ScreenComponent module) {
        usageAPI = (UsageService) module.dataSourceProvider2.get();
        // Both formatter maps must be set here before onCreate reaches the lookups, or onCreate
        // fails with an uninitialized-property error.
        allDisplayFormatters = module.createTimeFormats();
        allApiFormatters = module.createDateFormats();
    }
}
