/*
 * Computes calendar periods from yesterday's date, fetches usage costs for a gas and an
 * electricity connection, and exposes the combined figures as one stream. The init block derives
 * query strings and day/month counts, then starts one request per period for each connection. Each
 * response is written into that connection's CostsHolder. dataStream merges the two holders'
 * latest values into CostStats. Failed requests are only logged, so the matching holder value is
 * never set.
 */
package nl.garleza.app.ui.fragments

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import nl.garleza.app.api.GetUsageAPI
import nl.garleza.app.common.TimeProvider
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The init block sits after the property declarations, so compositeDisposable and both holders
 * already exist when it starts the load calls.
 */
class CostsViewModel(
    private val usageAPI: GetUsageAPI,
    eanGas: String,
    eanElectricity: String,
    private val energyYearStartsOn: Int,
    timeProvider: TimeProvider
) : ViewModel() {
    /**
     * Holds every request subscription so that onCleared can dispose all of them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Each holder collects all period costs for one connection; the load methods write to it and
     * dataStream reads from it.
     */
    private val electricityHolder = CostsHolder()
    private val gasHolder = CostsHolder()
    private val queryYesterday: String
    private val queryMonth: String
    private val queryYear: String
    private val dayOfMonth: Int
    private val monthOfYear: Int
    private val totalDaysInMonth: Int
    private val queryLastMonth: String
    private val queryLastYear: String
    private val querySameMonthLastYear: String
    private val queryYearBefore: String
    /**
     * Set to the time of the Calendar moved back one day, so it matches queryYesterday.
     */
    val yesterdayInMillis: Long

    /**
     * combineLatest emits only after both holders have emitted, then again on each later update
     * from either one.
     */
    fun dataStream(): Observable<CostStats> =
            Observable.combineLatest(electricityHolder.valueStream(), gasHolder.valueStream(), BiFunction {
        // CostStats takes positional arguments, so this order has to follow its constructor
        // parameter order exactly.
        electricity: Costs, gas: Costs ->
        CostStats(
                gas.costYesterday,
                electricity.costDayBeforeYesterday,
                electricity.costYesterday,
                gas.costDayBeforeYesterday,
                gas.costMonth,
                electricity.costMonth,
                gas.costLastMonth,
                electricity.costLastMonth,
                gas.costLastYear,
                gas.costBillingYearInLastYear,
                electricity.costLastYear,
                electricity.costBillingYearInLastYear,
                gas.costYear,
                electricity.costYear,
                gas.costSameMonthLastYear,
                electricity.costSameMonthLastYear,
                gas.costLastBillingYearInYearBefore,
                electricity.costLastBillingYearInYearBefore,
                dayOfMonth,
                totalDaysInMonth,
                monthOfYear
        )
    })

    private fun loadDailyData(holder: CostsHolder, ean: String) {
        // A single response for yesterday supplies both the yesterday cost and the previous-day
        // cost.
        compositeDisposable.add(usageAPI.getResponseStream(ean, queryYesterday).subscribe(
                { usage ->
                    holder.setYesterdayValue(usage.totalUsageCost)
                    holder.setDayBeforeYesterdayValue(usage.totalCostPrev)
                },
                { error -> Timber.e(error) }))
    }

    private fun loadMonthlyData(holder: CostsHolder, ean: String) {
        compositeDisposable.add(usageAPI.getResponseStream(ean, queryMonth).subscribe(
                { usage -> holder.setCostMonth(usage.totalUsageCost) },
                { error -> Timber.e(error) }))

        // Keeps only the part of last month up to the same day number, so the two months compare
        // like for like.
        compositeDisposable.add(usageAPI.getResponseStream(ean, queryLastMonth).map({ usage -> usage.getPeriodCost(0, dayOfMonth) }).subscribe(
                { value: Float ->
                    holder.setCostLastMonth(value)
                },
                { error -> Timber.e(error) }
        ))
    }

    /**
     * energyYearStartsOn is a 1-based month; for example, 7 with monthOfYear 3 means this year's
     * billing period has not begun, so the whole response total is used.
     */
    private fun loadCurrentYear(ean: String) = usageAPI.getResponseStream(ean, queryYear)
            .map { usage ->
                if (energyYearStartsOn > monthOfYear) {
                    // Billing year hasn't started yet, so the total yearly costs for this
                    // billing year is in the response directly.
                    usage.totalUsageCost
                } else {
                    // Otherwise the month is turned into a 0-based start index; for example, start
                    // month 4 in month 9 gives getPeriodCost(3, 9).
                    usage.getPeriodCost(energyYearStartsOn - 1, monthOfYear)
                }
            }

    /**
     * Produces a pair: the first value goes to costLastYear and the second to
     * costBillingYearInLastYear. When the billing start has not been reached yet this year, for
     * example start 7 in month 3, the pair is (getPeriodCost(0, 2), getPeriodCost(6, 12)).
     */
    private fun loadLastYearCosts(ean: String) = usageAPI.getResponseStream(ean, queryLastYear)
            .map { usage ->
                if (energyYearStartsOn > monthOfYear) {
                    // Billing year for last year started before last year.
                    Pair(usage.getPeriodCost(0, monthOfYear - 1), usage.getPeriodCost(energyYearStartsOn - 1, MONTHS_IN_YEAR))
                } else {
                    // Billing year for last year started in the previous year.
                    Pair(usage.getPeriodCost(energyYearStartsOn - 1, monthOfYear - 1), 0f)
                }
            }

    private fun loadYearlyData(holder: CostsHolder, ean: String) {
        compositeDisposable.add(loadCurrentYear(ean).subscribe(
                { value: Float ->
                    holder.setCostYear(value)
                },
                { error ->
                    Timber.e(error)
                }))

        // Both pair values are stored from a single response for last year.
        compositeDisposable.add(loadLastYearCosts((ean)).subscribe(
                { values: Pair<Float, Float> ->
                    holder.setCostLastYear(values.first)
                    holder.setCostBillingYearInLastYear(values.second)
                },
                { error ->
                    Timber.e(error)
                }))

        compositeDisposable.add(usageAPI.getResponseStream(ean, querySameMonthLastYear).map { usage ->
            usage.getPeriodCost(0, dayOfMonth)
        }.subscribe(
                { value ->
                    holder.setCostSameMonthLastYear(value)
                },
                { error ->
                    Timber.e(error)
                }))

        // The year-before request runs only in the same case where loadCurrentYear uses the full
        // response total.
        if (energyYearStartsOn > monthOfYear) {
            // Current billing year started last year, so that there is a previous billing year
            // to add to the information.
            compositeDisposable.add(usageAPI.getResponseStream(ean, queryYearBefore).map { usage ->
                usage.getPeriodCost(energyYearStartsOn - 1, MONTHS_IN_YEAR)
            }.subscribe(
                    { value ->
                        holder.setCostLastBillingYearInYearBefore(value)
                    },
                    { error ->
                        Timber.e(error)
                    }))
        } else {
            // Set explicitly so that this holder value is filled in without a request.
            holder.setCostLastBillingYearInYearBefore(0.0f)
        }
    }

    override fun onCleared() {
        // clear disposes every pending request, and the same disposable could still accept new
        // subscriptions later.
        compositeDisposable.clear()
    }

    companion object {
        private const val MONTHS_IN_YEAR = 12
    }

    init {
        val sdfDay = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val sdfMonth = SimpleDateFormat("yyyyMM", Locale.getDefault())
        val sdfYear = SimpleDateFormat("yyyy", Locale.getDefault())
        val now = timeProvider.today()
        // Every derived value counts from yesterday. For today 2024-03-01 this gives 20240229,
        // 202402, 2024, day 29, month 2, and 29 days.
        now.add(Calendar.DAY_OF_MONTH, -1)
        yesterdayInMillis = now.timeInMillis
        queryYesterday = sdfDay.format(now.time)
        queryMonth = sdfMonth.format(now.time)
        queryYear = sdfYear.format(now.time)
        dayOfMonth = now.get(Calendar.DAY_OF_MONTH)
        monthOfYear = now.get(Calendar.MONTH) + 1 // Calendar months are zero-based

        totalDaysInMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH)

        // Counted back from yesterday too, so that on the 1st last month is the one before
        // yesterday's month.
        val lastMonth = now.clone() as Calendar
        lastMonth.add(Calendar.MONTH, -1)
        queryLastMonth = sdfMonth.format(lastMonth.time)

        val lastYear = now.clone() as Calendar
        lastYear.add(Calendar.YEAR, -1)
        queryLastYear = sdfYear.format(lastYear.time)

        // Uses the date already moved back one year, so for yesterday 2024-02-29 this becomes
        // 202302, because Calendar clamps the day to 2023-02-28.
        querySameMonthLastYear = sdfMonth.format(lastYear.time)

        // lastYear now lies two years before yesterday.
        lastYear.add(Calendar.YEAR, -1)
        queryYearBefore = sdfYear.format(lastYear.time)

        // Gas is loaded only when a gas code is given; electricity is always loaded.
        if (eanGas.isNotEmpty()) {
            loadDailyData(gasHolder, eanGas)
            loadMonthlyData(gasHolder, eanGas)
            loadYearlyData(gasHolder, eanGas)
        }
        loadDailyData(electricityHolder, eanElectricity)
        loadMonthlyData(electricityHolder, eanElectricity)
        loadYearlyData(electricityHolder, eanElectricity)
    }
}
