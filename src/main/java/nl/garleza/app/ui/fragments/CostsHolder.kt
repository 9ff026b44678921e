/*
 * Gathers cost figures that arrive one at a time into a single Costs snapshot and publishes every
 * change. Each setter reads the current snapshot from a BehaviorSubject, replaces one field and
 * emits the result, so subscribers see the latest full set, starting from all zeros. The setters
 * share one lock, which keeps one update from overwriting a field another update just set.
 */
package nl.garleza.app.ui.fragments

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CostsHolder {

	/**
	 * Starts with the all-zero snapshot, so a new subscriber at once gets the newest Costs instead
	 * of waiting for the next setter.
	 */
	private val costsSubject: BehaviorSubject<Costs> = BehaviorSubject.createDefault(INITIAL_VALUE)

	/**
	 * Each setter copies the latest snapshot, changes one field and emits the whole Costs, keeping
	 * all other figures. The answers come on several io threads at once, so the setters take turns.
	 */
	@Synchronized
	fun setYesterdayValue(value: Float) = costsSubject.onNext(
			getSafeCostFromSubject().copy(costYesterday = value)
	)

	@Synchronized
	fun setDayBeforeYesterdayValue(value: Float) = costsSubject.onNext(
			getSafeCostFromSubject().copy(costDayBeforeYesterday = value)
	)

	private fun getSafeCostFromSubject(): Costs = costsSubject.value ?: INITIAL_VALUE
	@Synchronized
	fun setCostMonth(value: Float) = costsSubject.onNext(getSafeCostFromSubject().copy(costMonth = value))

	@Synchronized
	fun setCostLastMonth(value: Float) = costsSubject.onNext(getSafeCostFromSubject().copy(costLastMonth = value))

	@Synchronized
	fun setCostLastYear(value: Float) = costsSubject.onNext(getSafeCostFromSubject().copy(costLastYear = value))

	@Synchronized
	fun setCostBillingYearInLastYear(value: Float) = costsSubject.onNext(getSafeCostFromSubject().copy(costBillingYearInLastYear = value))

	@Synchronized
	fun setCostYear(value: Float) = costsSubject.onNext(getSafeCostFromSubject().copy(costYear = value))

	@Synchronized
	fun setCostSameMonthLastYear(value: Float) = costsSubject.onNext(getSafeCostFromSubject().copy(costSameMonthLastYear = value))

	@Synchronized
	fun setCostLastBillingYearInYearBefore(value: Float) = costsSubject.onNext(getSafeCostFromSubject().copy(costLastBillingYearInYearBefore = value))

	/**
	 * hide() keeps callers from casting the stream back to the subject and emitting values
	 * themselves.
	 */
	fun valueStream(): Observable<Costs> =
			costsSubject.hide()
}

private val INITIAL_VALUE = Costs(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
