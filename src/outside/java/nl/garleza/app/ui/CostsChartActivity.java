package nl.garleza.app.ui;

import activitysupport.NullFailures;

import address.BaseActivity;
import address.ChartBinder;
import address.ChartViewModel;
import address.CostsViewModelFactory;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.c1_2;

import api.SchedulerService;

import com.github.mikephil.charting.charts.LineChart;

import consumers.IndexedConsumer;

import app.di.DateFormatModule;

import disposables.DisposableBag;

import format.DateFormatter;

import lambdas.IndexedLambda;

import lang.Checks;
import lang.ClassRefs;

import mainthread.LooperScheduler;
import mainthread.MainThread;

import maps.LookupMap;

import nl.garleza.app.R;
import nl.garleza.app.ui.widget.DateSelectorView;

import observers.CallbackObserver;

import operators.SourceStream;
import operators.SubjectStream;

import rx.Stream;

import setup.ActivitySetup;

import subjects.ValueSubject;

import time.CalendarDate;
import time.Timestamp;
import time.Zone;
import time.ZonedTimestamp;

import util.Failures;

/**
 * Line chart of costs. The start date comes from the "period" extra and the formatters from the
 * "formatTimeStamp" extra.
 */
public final class CostsChartActivity extends BaseActivity {

    public SchedulerService scheduler;
    public LookupMap allDisplayFormatters;
    public LookupMap allApiFormatters;
    public String mTimeStampFormat;
    public DateFormatter currentDisplayFormatter;
    public DateFormatter currentApiFormatter;
    public DateFormatter timeStampFormatter;
    public ChartViewModel viewModel;
    public SourceStream selectedDateChangeStream;

    public LineChart chart;
    /**
     * onResume adds subscriptions and onPause clears them, so each resume/pause pair starts with
     * an empty bag.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    public static final int defaultPeriod = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.linechart_view);
        chart = (LineChart) findViewById(R.id.line_chart);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent.
        long period = intent.getLongExtra("period", defaultPeriod);
        String timeStampFormat = intent.getStringExtra("formatTimeStamp");
        // Without a format the activity stops before the formatters and view model are set.
        if (timeStampFormat == null) {
            Failures.requireFailed("Required value was null.");
            return;
        }

        mTimeStampFormat = timeStampFormat;
        timeStampFormatter = DateFormatter.ofPattern(mTimeStampFormat);

        // The period is read in the device's default zone, and its calendar date becomes the
        // selector's initial date.
        Timestamp mPeriod = Timestamp.ofEpoch(period);
        Zone endDate = Zone.systemDefault();
        ZonedTimestamp dateTimeRange = ZonedTimestamp.of(mPeriod, endDate);
        CalendarDate startDate = dateTimeRange.dateTime.date;

        // bindUser fills both formatter maps and must run before this point. If
        // Checks.uninitialized returns, a NullPointerException is thrown.
        LookupMap displayFormatters = allDisplayFormatters;
        if (displayFormatters == null) {
            Checks.uninitialized("allDisplayFormatters");
            throw null;
        }
        String str = mTimeStampFormat;
        if (str == null) {
            Checks.uninitialized("mTimeStampFormat");
            throw null;
        }
        // One format string keys both the display and API formatter maps, so each map needs an
        // entry for it.
        DateFormatter displayFormatter = (DateFormatter) displayFormatters.get(str);
        if (displayFormatter == null) {
            Failures.requireFailed("Required value was null.");
            return;
        }
        currentDisplayFormatter = displayFormatter;

        LookupMap apiFormatters = allApiFormatters;
        if (apiFormatters == null) {
            Checks.uninitialized("allApiFormatters");
            throw null;
        }
        String str2 = mTimeStampFormat;
        if (str2 == null) {
            Checks.uninitialized("mTimeStampFormat");
            throw null;
        }
        DateFormatter apiFormatter = (DateFormatter) apiFormatters.get(str2);
        if (apiFormatter == null) {
            Failures.requireFailed("Required value was null.");
            return;
        }
        currentApiFormatter = apiFormatter;

        // A missing preference yields "". The factory receives the gas EAN before the electricity
        // EAN.
        String eanE = PreferenceManager.getDefaultSharedPreferences(this).getString("eEan", "");
        String eanG = PreferenceManager.getDefaultSharedPreferences(this).getString("gEan", "");
        CostsViewModelFactory costsViewModelFactory = new CostsViewModelFactory(this, eanG, eanE);
        c1_2 viewModelStore = new c1_2(this, costsViewModelFactory);
        viewModel = (ChartViewModel) viewModelStore.a(ClassRefs.kotlinClass(ChartViewModel.class));

        DateSelectorView dateSelectorView = (DateSelectorView) findViewById(
                R.id.costsChartActivityDateSelector);
        String str3 = mTimeStampFormat;
        if (str3 != null) {
            // The returned stream of selected dates is subscribed in onResume.
            selectedDateChangeStream = dateSelectorView.setup(str3,
                    startDate, currentDisplayFormatter);
            ActivitySetup.apply(this);
        } else {
            Checks.uninitialized("mTimeStampFormat");
            throw null;
        }
    }

    /**
     * Clearing before super.onPause disposes both chart subscriptions, so no updates are handled
     * while paused.
     */
    @Override public final void onPause() {
        disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        ChartViewModel chartViewModel = viewModel;
        if (chartViewModel == null) {
            Checks.uninitialized("viewModel");
            throw null;
        }
        ValueSubject currentTimestampStream = chartViewModel.timestamps;
        Stream timestampObservable = new SubjectStream(currentTimestampStream, 0);
        LooperScheduler mainThread = MainThread.scheduler;
        // If the main scheduler is missing, neither subscription is made for this resume.
        if (mainThread == null) {
            NullFailures.nullPointer("scheduler == null");
            return;
        }
        // Timestamp updates are handed to the main-thread scheduler before they reach the chart
        // binder.
        Stream observeOn = timestampObservable.observeOn(mainThread);
        ChartBinder mNext = new ChartBinder(this, 0);
        IndexedConsumer mOnNext = new IndexedConsumer(5, mNext);
        IndexedLambda mOnError = new IndexedLambda(10);
        IndexedConsumer mExecute = new IndexedConsumer(6, mOnError);
        CallbackObserver subscribeChart = new CallbackObserver(mOnNext, mExecute);
        observeOn.subscribe(subscribeChart);
        DisposableBag disposableBag = disposables;
        disposableBag.add(subscribeChart);

        Stream dateChangeStream = selectedDateChangeStream;
        if (dateChangeStream == null) {
            Checks.uninitialized("selectedDateChangeStream");
            throw null;
        }
        ChartBinder onDateChanged = new ChartBinder(this, 1);
        IndexedConsumer queueUpdate = new IndexedConsumer(7, onDateChanged);
        IndexedLambda mOnError2 = new IndexedLambda(11);
        IndexedConsumer mExecute2 = new IndexedConsumer(8, mOnError2);
        CallbackObserver subscribeDates = new CallbackObserver(queueUpdate, mExecute2);

        // The date stream gets no observeOn, so its callbacks run on whichever thread emits.
        dateChangeStream.subscribe(subscribeDates);
        disposableBag.add(subscribeDates);
    }

    @Override
    public final void bindUser(DateFormatModule module) {
        scheduler = module.schedulerProvider.get();
        allDisplayFormatters = module.displayFormatters();
        allApiFormatters = module.apiFormatters();
    }
}
