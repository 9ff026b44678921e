/*
 * Implements two suspendable three-argument steps, chosen by label according to which constructor
 * ran. With label 0, bound to an EnergyViewModel, apply receives a collector, a Throwable and a
 * continuation; it resumes a new step that sets the view model's loadingState to FALSE and logs
 * the Throwable through ErrorLogger. With label 1, apply receives a PreferencesSnapshot and a
 * PreferenceMap; it resumes a new step that returns a new PreferenceMap. That map holds the given
 * entries plus those SharedPreferences entries whose names it lacks. Each apply works on a fresh
 * instance, so the receiver's throwable and owner fields are not overwritten.
 */
package app.costs;

import android.content.SharedPreferences;

import app.functional.TernaryFunction;

import collections.CollectionUtils;
import collections.IterableUtils;
import collections.MapUtils;

import continuations.Resumable;

import coroutines.SuspendBlock;

import flow.Collector;
import flow.MutableState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import lang.ResultChecks;
import lang.UnitValue;

import logging.ErrorLogger;

import preferences.PreferenceKey;
import preferences.PreferenceMap;

import prefs.PreferencesSnapshot;

public final class PreferenceSnapshotFunction extends SuspendBlock implements TernaryFunction
{
	
	/**
	 * 0 means the error step bound to an EnergyViewModel and 1 means the preference merge step;
	 * the constructor sets it and it never changes.
	 */
	public final int label;
	
	/**
	 * Holds the caught Throwable for label 0 and the PreferencesSnapshot for label 1.
	 */
	public Object throwable;
	
	/**
	 * Holds the EnergyViewModel for label 0 and the PreferenceMap for label 1.
	 */
	public Object owner;
	
	public PreferenceSnapshotFunction(EnergyViewModel viewModel, Resumable continuation) {
		super(3, continuation);
		this.label = 0;
		this.owner = viewModel;
	}
	
	public PreferenceSnapshotFunction(int arity, Resumable continuation) {
		super(arity, continuation);
		// The label is 1 whatever arity is passed.
		this.label = 1;
	}
	
	@Override
	public final Object apply(Object p1, Object p2, Object p3) {
		return switch (label) {
			case 0 -> {
				Collector collector = (Collector) p1;
				Throwable it = (Throwable) p2;
				Resumable continuation = (Resumable) p3;
				PreferenceSnapshotFunction errorStep = new PreferenceSnapshotFunction((EnergyViewModel) owner,
						continuation);
				errorStep.throwable = it;
				UnitValue unit = UnitValue.INSTANCE;
				// The error step runs synchronously here, and this branch yields unit whatever
				// resumeStep returns.
				errorStep.resumeStep(unit);
				yield unit;
			}
			default -> {
				PreferencesSnapshot snapshot = (PreferencesSnapshot) p1;
				PreferenceMap array = (PreferenceMap) p2;
				Resumable continuation = (Resumable) p3;
				PreferenceSnapshotFunction prefsNewSuspendInst = new PreferenceSnapshotFunction(
						3,
						continuation);
				prefsNewSuspendInst.throwable = snapshot;
				prefsNewSuspendInst.owner = array;
				yield prefsNewSuspendInst.resumeStep(UnitValue.INSTANCE);
			}
		};
	}
	
	@Override
	public final Object resumeStep(Object result) {
		return switch (label) {
			case 0 -> {
				Throwable it = (Throwable) throwable;
				ResultChecks.throwOnFailure(result);
				MutableState loadingState = ((EnergyViewModel) owner).loadingState;
				Boolean loading = Boolean.FALSE;
				loadingState.getClass();
				// Setting FALSE ends the loading state that refresh set to TRUE, so observers of
				// loadingFlow see the load stop on error.
				loadingState.update(null, loading);
				ErrorLogger.logger.e(it);
				yield UnitValue.INSTANCE;
			}
			default -> {
				ResultChecks.throwOnFailure(result);
				PreferencesSnapshot snapshot = (PreferencesSnapshot) throwable;
				PreferenceMap prefs = (PreferenceMap) owner;
				Iterable prefsList = (Iterable) prefs.asMap().keySet();
				int keyCount = CollectionUtils.sizeOrDefault(prefsList, 10);
				ArrayList prefKeys = new ArrayList(keyCount);
				
				for (PreferenceKey dataStoreKey : (Iterable<PreferenceKey>) prefsList) {
					prefKeys.add(dataStoreKey.name);
				}
				final SharedPreferences preferences = snapshot.sharedPreferences;
				Map<String, ?> all = preferences.getAll();
				all.getClass();
				Map filtered = new LinkedHashMap();
				Iterator iterator = all.entrySet().iterator();
				
				while (iterator.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator.next();
					String key = (String) entry.getKey();
					Set keys = snapshot.keys;
					boolean included = true;
					// A null key set keeps every stored entry; otherwise only listed names pass.
					// For example, keys {"a"} over stored a and b keeps only a.
					if (keys != null) {
						included = keys.contains(key);
					}
					
					if (included) {
						filtered.put(entry.getKey(), entry.getValue());
					}
				}
				
				Map copied = new LinkedHashMap(MapUtils.capacity(filtered.size()));
				for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
					Object key = entry.getKey();
					Object value = entry.getValue();
					if (value instanceof Set) {
						value = IterableUtils.copy((Iterable) value);
					}
					copied.put(key, value);
				}
				
				Map missing = new LinkedHashMap();
				for (Map.Entry entry : (Set<Map.Entry>) copied.entrySet()) {
					// Names already in prefs are dropped, so existing values win. For example,
					// prefs x=1 against stored x=2 and y=3 adds only y, and x stays 1.
					if (!prefKeys.contains((String) entry.getKey())) {
						missing.put(entry.getKey(), entry.getValue());
					}
				}
				
				PreferenceMap mutablePrefs = new PreferenceMap(new LinkedHashMap(prefs.asMap()), false);
				// Only Boolean, Float, Integer, Long, String and Set values are added; a value of
				// any other type is skipped.
				for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
					String name = (String) entry.getKey();
					Object value = entry.getValue();
					if (value instanceof Boolean) {
						mutablePrefs.put(new PreferenceKey(name), value);
					} else if (value instanceof Float) {
						mutablePrefs.put(new PreferenceKey(name), value);
					} else if (value instanceof Integer) {
						mutablePrefs.put(new PreferenceKey(name), value);
					} else if (value instanceof Long) {
						mutablePrefs.put(new PreferenceKey(name), value);
					} else if (value instanceof String) {
						mutablePrefs.put(new PreferenceKey(name), value);
					} else if (value instanceof Set) {
						mutablePrefs.put(new PreferenceKey(name), (Set) value);
					}
				}
				
				yield new PreferenceMap(new LinkedHashMap(mutablePrefs.asMap()), true);
			}
		};
	}
}
