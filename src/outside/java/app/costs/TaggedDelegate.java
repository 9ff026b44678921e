package app.costs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import address.ActionLambda;

import agent.AgentPublisher;

import app.core.ActionDispatcher;
import app.core.MultiLambda;

import app.ops.DispatchTransformer;

import appinstance.AppInstance;

import com.google.android.gms.internal.measurement.a4_2;

import components.InstanceFactory;
import components.QualifiedKey;

import container.DependencyContainer;

import eventstore.EventStore;

import functions.ItemConsumer;
import functions.ItemMapper;
import functions.PairCombiner;

import graphics.EdgeInsets;

import handlers.ResultHandler;

import insets.ApplyInsetsListener;
import insets.InsetsSnapshot;
import insets.InsetsSource;

import launcher.ResultReceiver;

import listeners.BooleanListener;

import padding.InsetsDispatcher;
import padding.InsetsListener;

import queries.QueryFunction;

import records.ParsedRecord;

import reporting.UsageConsumer;
import reporting.UsageController;

import results.ResultCallback;
import results.ResultData;

import scheduling.WorkScheduler;

import synchronization.GuardedWork;

import transport.TransportTarget;

import upload.Uploader;

import work.WorkInitializer;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import nl.garleza.app.ui.widget.DateSelectorView;

/**
 * Routes several callback interfaces to a single delegate; the tag selects the delegate's type and the call made.
 */
public final class TaggedDelegate implements ItemConsumer, ItemMapper, PairCombiner, GuardedWork,
		BooleanListener, ApplyInsetsListener, ResultCallback, InstanceFactory
{
	
	/**
	 * Selects which branch of each interface method runs, and so which type the delegate is cast
	 * to.
	 */
	public final int tag;
	
	public final Object delegate;
	
	/**
	 * The tag must fit the delegate's type for every method this instance is used through; a
	 * mismatch fails only at call time with ClassCastException.
	 */
	public TaggedDelegate(int tag, Object delegate) {
		this.tag = tag;
		this.delegate = delegate;
	}
	
	@Override
	public void accept(Object thing) {
		// Any tag not listed here falls to the default branch, so the delegate must then be a
		// DispatchTransformer.
		switch (tag) {
			case 0 -> ((ActionLambda) delegate).invoke(thing);
			case 2 -> ((CostsUpdater) delegate).invoke(thing);
			case 3 -> ((ActionLambda) delegate).invoke(thing);
			case 6 -> ((ActionLambda) delegate).invoke(thing);
			case 8 -> ((CostsUpdater) delegate).invoke(thing);
			case 9 -> ((ActionLambda) delegate).invoke(thing);
			case 11 -> ((CostsUpdater) delegate).invoke(thing);
			case 12 -> ((MultiLambda) delegate).invoke(thing);
			case 13 -> ((ResultHandler) delegate).invoke(thing);
			case 14 -> ((MultiLambda) delegate).invoke(thing);
			case 15 -> ((ResultHandler) delegate).invoke(thing);
			case 16 -> ((MultiLambda) delegate).invoke(thing);
			case 17 -> {
				((ResultHandler) delegate).invoke(thing);
				throw null;
			}
			case 18 -> {
				ActionDispatcher dispatcher = (ActionDispatcher) delegate;
				int flags = DateSelectorView.flags;
				dispatcher.invoke(thing);
			}
			default -> ((DispatchTransformer) delegate).invoke(thing);
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Object apply(Object item) {
		// Only tags 1, 5, 7 and 10 map through DateRangeMapper; every other tag expects a
		// DispatchTransformer.
		return switch (tag) {
			case 1 -> ((DateRangeMapper) delegate).invoke(item);
			case 5 -> ((DateRangeMapper) delegate).invoke(item);
			case 7 -> ((DateRangeMapper) delegate).invoke(item);
			case 10 -> ((DateRangeMapper) delegate).invoke(item);
			default -> ((DispatchTransformer) delegate).invoke(item);
		};
	}
	
	/**
	 * Ignores the tag: the delegate must be a ResultReceiver and m a ResultData.
	 */
	@Override
	public void deliver(Object m) {
		((ResultReceiver) delegate).invoke((ResultData) m);
	}
	
	@Override
	public void onResult(boolean b) {
		// Ignores the tag: the delegate is the string to parse. A false result does nothing, and
		// parse errors are swallowed so this listener never throws.
		final String s = (String) delegate;
		if(b) {
			try {
				ParsedRecord record = new ParsedRecord(s);
				// A record is forwarded only when both key and value are present.
				if (record.key != null && record.value != null)
					a4_2.w(record.name, record.toString());
			} catch (Exception ex) {
			}
		}
	}
	
	@Override
	public Object execute() {
		switch (tag) {
			case 20 -> {
				EventStore grdDatabaseHelper = (EventStore)((Uploader) delegate).eventStore;
				SQLiteDatabase db = grdDatabaseHelper.getDatabase();
				// Both statements share one transaction, so clearing dropped events and stamping
				// the upload time happen together or not at all.
				db.beginTransaction();
				try {
					db.compileStatement("DELETE FROM log_event_dropped").execute();
					db.compileStatement(
							"UPDATE global_log_event_state SET last_metrics_upload_ms=" + grdDatabaseHelper.clock.getTime()
					).execute();
					db.setTransactionSuccessful();
				} finally {
					// Ending without setTransactionSuccessful rolls both statements back.
					db.endTransaction();
				}
				return null;
			}
			default -> {
				WorkInitializer tempThis = (WorkInitializer) delegate;
				// Every target the query returns is scheduled with 1 and false; an empty result
				// schedules nothing.
				for (TransportTarget p : (Iterable<TransportTarget>) ((EventStore) tempThis.store).inTransaction(new QueryFunction(26))) {
					((WorkScheduler) tempThis.scheduler).schedule(p, 1, false);
				}
				
				return null;
			}
		}
	}
	
	@Override
	public InsetsSnapshot onApplyInsets(View v, InsetsSnapshot insets) {
		InsetsDispatcher state = (InsetsDispatcher) delegate;
		ArrayList marginLayoutParamsListeners = state.listeners;
		InsetsSource windowInsets = insets.source;
		EdgeInsets typeInsets = EdgeInsets.combine(windowInsets.insetsOfType(519), windowInsets.insetsOfType(64));
		EdgeInsets ignoringVisibilityInsets = EdgeInsets.combine(windowInsets.insetsOfTypeIgnoringVisibility(519),
				windowInsets.insetsOfTypeIgnoringVisibility(64));
		// Listeners are touched only when either inset value changed, so repeated identical
		// dispatches cause no updates.
		if (!typeInsets.equals(state.insets) || !ignoringVisibilityInsets.equals(state.insetsIgnoringVisibility)) {
			state.insets = typeInsets;
			state.insetsIgnoringVisibility = ignoringVisibilityInsets;
			// Walking backwards keeps the indices still to visit valid if a listener removes
			// itself from the list during update.
			for(int i = marginLayoutParamsListeners.size() - 1; i >= 0; --i) {
				InsetsListener listener = (InsetsListener) marginLayoutParamsListeners.get(i);
				listener.insets = typeInsets;
				listener.insetsIgnoringVisibility = ignoringVisibilityInsets;
				listener.update();
			}
		}
		// The insets are passed on unchanged.
		return insets;
	}
	
	@Override
	public Object create(DependencyContainer c) {
		// The delegate is the qualifier under which the Executor is looked up.
		QualifiedKey transportRegistrarQualifier = (QualifiedKey) delegate;
		return new UsageController((Context) c.get(Context.class),
				((AppInstance) c.get(AppInstance.class)).getPersistenceKey(),
				c.getSetProvider(QualifiedKey.of(UsageConsumer.class)),
				c.getProvider(AgentPublisher.class),(Executor) c.getQualified(transportRegistrarQualifier));
	}
	
	@Override
	public Object apply(Object electricity, Object gas) {
		// The first argument is electricity and the second gas; CostStats takes them interleaved
		// by position, so the order below must match its constructor.
		EnergyViewModel energyViewModel = (EnergyViewModel)delegate;
		
		int dayOfMonth = energyViewModel.dayOfMonth;
		int daysInMonth = energyViewModel.daysInMonth;
		int monthOfYear = energyViewModel.monthOfYear;
		
		// These calls act as null checks: a null argument throws NullPointerException before any
		// cast.
		electricity.getClass();
		gas.getClass();
		
		return new CostStats(
				((Costs) gas).costDay,
				((Costs) electricity).costMonth,
				((Costs) electricity).costDay,
				((Costs) gas).costMonth,
				((Costs) gas).costLastMonth,
				((Costs) electricity).costLastMonth,
				((Costs) gas).costYear,
				((Costs) electricity).costYear,
				((Costs) gas).costLastYear,
				((Costs) gas).costLastYearMonth,
				((Costs) electricity).costLastYear,
				((Costs) electricity).costLastYearMonth,
				((Costs) gas).costLastYearToDate,
				((Costs) electricity).costLastYearToDate,
				((Costs) gas).costLastBillingYear,
				((Costs) electricity).costLastBillingYear,
				((Costs) gas).costPreviousBillingYear,
				((Costs) electricity).costPreviousBillingYear,
				 dayOfMonth,
				daysInMonth,
				monthOfYear);
	}
}
