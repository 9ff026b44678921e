/*
 * Loads energy cost figures for a gas EAN and an electricity EAN read from SharedPreferences. The
 * constructor derives period keys from yesterday (day as yyyyMMdd, month as yyyyMM, year as yyyy)
 * and then calls refresh, which runs three loaders for each store. Each loader asks
 * UsageRepository.getUsage for one or more period keys, sometimes maps the result through a
 * DateRangeMapper, and hands it to a CostsStore setter. Errors go to handlers built on Timber's
 * tree. Every subscription is kept in one CompositeDisposable, which refresh clears before
 * resubscribing and onCleared disposes.
 */
package app.costs;

import address.ActionLambda;

import android.content.SharedPreferences;

import io.reactivex.exceptions.Exceptions;
import androidx.lifecycle.ViewModel;

import app.flow.Flows;
import app.flow.ReadOnlyState;
import app.flow.StateHolder;

import callbacks.TaggedCallback;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

import nl.garleza.app.api.models.Usage;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import operators.OperatorObserver;

import repository.UsageRepository;

import util.KindedHelper;

public final class EnergyViewModel extends ViewModel
{
	
	/**
	 * Source of every request: each loader calls getUsage with an EAN and one of the period
	 * strings below, then subscribes to the returned Single.
	 */
	public final UsageRepository repository;
	
	/**
	 * Holds preference "gEan", or an empty string when it is missing; refresh skips all gas
	 * loading while this is empty.
	 */
	public final String gasEan;
	
	/**
	 * Holds preference "eEan", or an empty string when it is missing; unlike the gas EAN, refresh
	 * loads it even when it is empty.
	 */
	public final String electricityEan;
	
	/**
	 * Month number the energy year starts in; loadGasCosts compares it with monthOfYear to decide
	 * whether to request usage from two years back.
	 */
	public final int energyYearStart;
	
	/**
	 * Parsed with Float.parseFloat, so stored non-numeric text throws in the constructor; it is 0
	 * when unset.
	 */
	public final float monthPrice;
	
	public final String addressStatus;
	
	/**
	 * Owns every subscription the loaders make, so the clear in refresh and the dispose in
	 * onCleared cancel all requests that are still pending.
	 */
	public final CompositeDisposable disposables;
	
	public final CostsStore electricityCosts;
	
	public final CostsStore gasCosts;
	
	/**
	 * Starts at TRUE and is set to TRUE again by each refresh; the error step in
	 * PreferenceSnapshotFunction sets it to FALSE.
	 */
	public final StateHolder loadingState;
	
	public final ReadOnlyState loadingFlow;
	
	/**
	 * Base instant for every period field: yesterday, at the time of day the view model was built.
	 */
	public final long todayMillis;
	
	public final String todayDate;
	
	public final String thisMonth;
	
	public final String thisYear;
	
	/**
	 * Yesterday's month counted from 1, because Calendar.MONTH counts from 0.
	 */
	public final int monthOfYear;
	
	public final int dayOfMonth;
	
	/**
	 * Length of yesterday's month, for example 28 or 29 for February.
	 */
	public final int daysInMonth;
	
	public final String lastMonth;
	
	public final String lastYear;
	
	public final String lastYearMonth;
	
	/**
	 * yyyy of two years before yesterday; it is requested only when the energy year began in the
	 * previous calendar year.
	 */
	public final String twoYearsAgo;
	
	/**
	 * Every period field is assigned before the closing refresh call, because the loaders read
	 * those fields.
	 */
	public EnergyViewModel(UsageRepository repository, KindedHelper errorLogger, SharedPreferences preferences) {
		super();
		
		// Dereferences the repository, so a null one throws NullPointerException here rather than
		// during a later request.
		repository.getClass();
		this.repository = repository;
		
		String prefValue = preferences.getString("gEan", "");
		// The null check keeps the field non-null even if the stored value is null.
		this.gasEan = prefValue == null ? "" : prefValue;
		
		prefValue = preferences.getString("eEan", "");
		this.electricityEan = prefValue == null ? "" : prefValue;
		
		prefValue = preferences.getString("energyYearStartsOn", null);
		// With no stored value this falls back to the current month plus one, taken from today
		// rather than yesterday. Traced: built on the 1st of April, the fallback is 4 while
		// monthOfYear is 3. Because 4 > 3, loadGasCosts also requests twoYearsAgo; on any other
		// April day both values are 4 and it does not.
		this.energyYearStart = prefValue != null ? Integer.parseInt(prefValue) : Calendar.getInstance().get(Calendar.MONTH) + 1;
		
		prefValue = preferences.getString("MonthPrice", null);
		this.monthPrice = prefValue != null ? Float.parseFloat(prefValue) : 0.0F;
		
		prefValue = preferences.getString("address_status", "Ok");
		this.addressStatus = prefValue == null ? "Ok" : prefValue;
		
		this.disposables = new CompositeDisposable();
		
		this.electricityCosts = new CostsStore();
		this.gasCosts = new CostsStore();
		
		this.loadingState = Flows.stateOf(Boolean.TRUE);
		this.loadingFlow = new ReadOnlyState(loadingState);
		
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		DateFormat monthFormat = new SimpleDateFormat("yyyyMM", Locale.getDefault());
		DateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
		
		Calendar calendar = Calendar.getInstance();
		calendar.getClass();
		// Every date field below comes from this day-earlier instant, so on the 1st of a month
		// thisMonth and monthOfYear name the previous month.
		calendar.add(Calendar.DATE, -1);
		
		// same time of day, yesterday
		this.todayMillis = calendar.getTimeInMillis();
		
		String dateStr = dateFormat.format(calendar.getTime());
		dateStr.getClass();
		this.todayDate = dateStr;
		
		this.thisMonth = monthFormat.format(calendar.getTime());
		this.thisYear = yearFormat.format(calendar.getTime());
		
		this.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
		this.monthOfYear = calendar.get(Calendar.MONTH) + 1;
		this.daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		
		// lastMonth, lastYear and lastYearMonth are counted from yesterday too, so they lie before
		// thisMonth and thisYear.
		calendar = Calendar.getInstance();
		calendar.getClass();
		// A fresh calendar reset to todayMillis makes this month offset start from yesterday,
		// independent of the year offsets below.
		calendar.setTimeInMillis(this.todayMillis);
		// Calendar clamps the day when the target month is shorter (the 31st minus one month lands
		// on the 30th of a 30-day month). Only yyyyMM is kept, so the day does not matter.
		calendar.add(Calendar.MONTH, -1);
		this.lastMonth = monthFormat.format(calendar.getTime());
		
		calendar = Calendar.getInstance();
		calendar.getClass();
		calendar.setTimeInMillis(this.todayMillis);
		calendar.add(Calendar.YEAR, -1);
		String lastYear = yearFormat.format(calendar.getTime());
		lastYear.getClass();
		this.lastYear = lastYear;
		
		// Uses the same calendar as lastYear, so this is yesterday's month one year earlier.
		lastYear = monthFormat.format(calendar.getTime());
		lastYear.getClass();
		this.lastYearMonth = lastYear;
		
		// Moves that calendar a second year back, giving two years before yesterday.
		calendar.add(Calendar.YEAR, -1);
		lastYear = yearFormat.format(calendar.getTime());
		lastYear.getClass();
		this.twoYearsAgo = lastYear;
		
		// Starts loading at once, so a new view model already has requests in flight.
		refresh();
	}
	
	@Override
	public final void onCleared() {
		// Disposes all pending subscriptions; the composite also disposes at once anything added
		// to it afterwards.
		this.disposables.dispose();
	}
	
	/**
	 * Requests usage for the single day todayDate and passes the result to a CostsUpdater for
	 * costStore with selector 0. Errors go to a handler built on Timber's tree and its
	 * e(Throwable) method.
	 */
	public final void loadElectricityCosts(CostsStore costStore, String ean) {
		
		Single<Usage> stream = repository.getUsage(ean, todayDate);
		
		CostsUpdater onSuccess = new CostsUpdater(costStore, 0);
		TaggedCallback mapSuccess = new TaggedCallback(29, onSuccess);
		
		ActionLambda onError = new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 5);
		TaggedDelegate onErrorTagged = new TaggedDelegate(6, onError);
		
		// The observer is also the Disposable, so adding it to disposables lets refresh and
		// onCleared cancel this request.
		ConsumerSingleObserver subscription = new ConsumerSingleObserver(mapSuccess, onErrorTagged);
		stream.subscribe(subscription);
		
		disposables.add(subscription);
	}
	
	/**
	 * Loads the costs of this month and of last month.
	 *
	 * @param costStore The store where to stash the costs
	 * @param ean       The EAN for the energy type (gas or electricity)
	 */
	public final void loadSubscriptionCosts(CostsStore costStore, String ean) {
		
		String thisMonth = this.thisMonth;
		UsageRepository repo = this.repository;
		Single<Usage> stream = repo.getUsage(ean, thisMonth);
		
		CostsUpdater consumer = new CostsUpdater(costStore, 4);
		// Each tag given to TaggedDelegate must match a case in its accept or apply switch, or the
		// callback throws AssertionError; 8 and 9 are accept cases and 10 is an apply case.
		TaggedDelegate h0 = new TaggedDelegate(8, consumer);
		
		// Error handler
		ActionLambda errorConsumer = new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 6);
		TaggedDelegate h1 = new TaggedDelegate(9, errorConsumer);
		
		ConsumerSingleObserver firstSubscription = new ConsumerSingleObserver(h0, h1);
		stream.subscribe(firstSubscription);
		disposables.add(firstSubscription);
		
		// Last month's usage goes through DateRangeMapper with selector 4 before reaching
		// CostsUpdater selector 5, whereas this month's result goes straight to selector 4.
		stream = repo.getUsage(ean, this.lastMonth);
		DateRangeMapper f0 = new DateRangeMapper(this, 4);
		TaggedDelegate transformer = new TaggedDelegate(10, f0);
		
		consumer = new CostsUpdater(costStore, 5);
		h0 = new TaggedDelegate(11, consumer);
		
		// Error handler
		errorConsumer = new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 7);
		TaggedCallback function2 = new TaggedCallback(22, errorConsumer);
		
		firstSubscription = new ConsumerSingleObserver(h0, function2);
		// A NullPointerException from subscribe is rethrown as is; any other Throwable goes to
		// Exceptions.throwIfFatal and is rethrown wrapped in a NullPointerException as its cause.
		try {
			// Subscribes through an OperatorObserver built from the observer and the mapping
			// delegate; the observer is added to disposables only if this call returns.
			stream.subscribe(new OperatorObserver(19, firstSubscription, transformer));
		} catch (NullPointerException throwable) {
			throw throwable;
		} catch (Throwable error) {
			Exceptions.throwIfFatal(error);
			NullPointerException throwable2 = new NullPointerException("subscribeActual failed");
			throwable2.initCause(error);
			
			throw throwable2;
		}
		
		disposables.add(firstSubscription);
	}
	
	/**
	 * Request values from the repository for the cost of the energy.
	 *
	 * @param costStore The store where to stash the costs
	 * @param ean       The EAN for the energy type (gas or electricity)
	 */
	public final void loadGasCosts(CostsStore costStore, String ean) {
		
		String thisYear = this.thisYear;
		UsageRepository repo = this.repository;
		// This year's usage is mapped with DateRangeMapper selector 3, and the result goes to
		// costStore's setCostYear(float).
		Single<Usage> stream = repo.getUsage(ean, thisYear);
		
		DateRangeMapper f0 = new DateRangeMapper(this, 3);
		
		TaggedDelegate transformer = new TaggedDelegate(7, f0);
		
		ActionLambda consumer = new ActionLambda(1, costStore, CostsStore.class, "setCostYear", "setCostYear(F)V", 0, 0, 9);
		TaggedCallback function2 = new TaggedCallback(23, consumer);
		
		// Error handler
		ActionLambda errorConsumer = new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 10);
		TaggedCallback errorConsumer2 = new TaggedCallback(27, errorConsumer);
		
		ConsumerSingleObserver subscription = new ConsumerSingleObserver(function2, errorConsumer2);
		// Every subscribe in this method rethrows in the same way as in loadSubscriptionCosts.
		try {
			stream.subscribe(new OperatorObserver(19, subscription, transformer));
		} catch (NullPointerException throwable) {
			throw throwable;
		} catch (Throwable error) {
			Exceptions.throwIfFatal(error);
			NullPointerException throwable2 = new NullPointerException("subscribeActual failed");
			throwable2.initCause(error);
			throw throwable2;
		}
		
		disposables.add(subscription);
		
		// For last year: mapper selector 2 and CostsUpdater selector 2.
		stream = repo.getUsage(ean, lastYear);
		DateRangeMapper f1 = new DateRangeMapper(this, 2);
		TaggedDelegate transformer2 = new TaggedDelegate(5, f1);
		
		CostsUpdater updater = new CostsUpdater(costStore, 2);
		TaggedCallback h0 = new TaggedCallback(28, updater);
		
		// Error handler
		ActionLambda errorConsumer3 = new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 11);
		TaggedDelegate h1 = new TaggedDelegate(0, errorConsumer3);
		
		ConsumerSingleObserver firstSubscription = new ConsumerSingleObserver(h0, h1);
		try {
			stream.subscribe(new OperatorObserver(19, firstSubscription, transformer2));
		} catch (NullPointerException throwable) {
			throw throwable;
		} catch (Throwable targetException) {
			Exceptions.throwIfFatal(targetException);
			NullPointerException throwable2 = new NullPointerException("subscribeActual failed");
			throwable2.initCause(targetException);
			
			throw throwable2;
		}
		
		disposables.add(firstSubscription);
		
		// For the same month one year back: mapper selector 1 and CostsUpdater selector 3.
		stream = repo.getUsage(ean, lastYearMonth);
		DateRangeMapper f2 = new DateRangeMapper(this, 1);
		TaggedDelegate fn2 = new TaggedDelegate(1, f2);
		
		updater = new CostsUpdater(costStore, 3);
		TaggedDelegate successHandler = new TaggedDelegate(2, updater);
		
		// Error handler
		errorConsumer3 = new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 12);
		h1 = new TaggedDelegate(3, errorConsumer3);
		
		firstSubscription = new ConsumerSingleObserver(successHandler, h1);
		try {
			stream.subscribe(new OperatorObserver(19, firstSubscription, fn2));
		} catch (NullPointerException throwable) {
			throw throwable;
		} catch (Throwable targetException) {
			Exceptions.throwIfFatal(targetException);
			NullPointerException throwable2 = new NullPointerException("subscribeActual failed");
			throwable2.initCause(targetException);
			
			throw throwable2;
		}
		
		disposables.add(firstSubscription);
		
		// The energy year started in the previous calendar year
		if (energyYearStart > monthOfYear) {
			
			// Example: energyYearStart 9 and monthOfYear 3 mean the year began in month 9 of the
			// previous calendar year. Usage for twoYearsAgo is then mapped with selector 0 and
			// stored through CostsUpdater selector 1, and the early return skips the zeroing
			// below.
			stream = repo.getUsage(ean, twoYearsAgo);
			DateRangeMapper f3 = new DateRangeMapper(this, 0);
			TaggedCallback function3 = new TaggedCallback(24, f3);
			
			updater = new CostsUpdater(costStore, 1);
			TaggedCallback h2 = new TaggedCallback(25, updater);
			
			// Error handler
			errorConsumer3 = new ActionLambda(1, Timber.asTree(), Timber.Tree.class, "e", "e(Ljava/lang/Throwable;)V", 0, 0, 8);
			TaggedCallback h3 = new TaggedCallback(26, errorConsumer3);
			
			firstSubscription = new ConsumerSingleObserver(h2, h3);
			try {
				stream.subscribe(new OperatorObserver(19, firstSubscription, function3));
			} catch (NullPointerException throwable) {
				throw throwable;
			} catch (Throwable targetException) {
				Exceptions.throwIfFatal(targetException);
				NullPointerException throwable2 = new NullPointerException("subscribeActual failed");
				throwable2.initCause(targetException);
				
				throw throwable2;
			}
			
			disposables.add(firstSubscription);
			return;
		}
		
		// Otherwise (for example start 1 and month 3) no request is made, and this value is set to
		// 0 at once.
		costStore.setCostLastBillingYearInYearBefore(0.0F);
	}
	
	/**
	 * Clearing disposables first cancels the requests from an earlier refresh, so their late
	 * results cannot reach the stores; clearing after the loaders would cancel the new requests
	 * too.
	 */
	public final void refresh() {
		loadingState.update(null, Boolean.TRUE);
		
		disposables.clear();
		// The gas store is loaded only when a gas EAN is set. The electricity store then always
		// goes through the same three loaders.
		if(gasEan.length() > 0) {
			loadElectricityCosts(gasCosts,gasEan);
			loadSubscriptionCosts(gasCosts, gasEan);
			loadGasCosts(gasCosts,gasEan);
		}
		
		loadElectricityCosts(electricityCosts,electricityEan);
		loadSubscriptionCosts(electricityCosts, electricityEan);
		loadGasCosts(electricityCosts,electricityEan);
	}
}
