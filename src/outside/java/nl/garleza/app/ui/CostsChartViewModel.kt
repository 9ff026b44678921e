/*
 * Loads gas and electricity usage for one date and turns them into chart series. requestData
 * fetches both usages, normalizes each into a map sorted by date, merges their dates and emits a
 * CostsViewState. The state goes through a BehaviorSubject that dataStream exposes read-only, so a
 * new subscriber gets the last state. Any failure becomes CostsViewState.Error. requestData and
 * onCleared share the single disposable.
 */
package nl.garleza.app.ui

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.SortedMap
import nl.garleza.app.api.GetUsageAPI
import nl.garleza.app.api.models.AData
import nl.garleza.app.api.models.Registr
import nl.garleza.app.api.models.Usage
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class CostsChartViewModel(
    private val usageApi: GetUsageAPI,
    private val eanGas: String,
    private val eanElectricity: String,
    private val apiFormatter: DateTimeFormatter,
    private val displayDateFormatter: DateTimeFormatter,
) : ViewModel() {

    private var disposable: Disposable? = null
    private val costsSubject: Subject<CostsViewState> = BehaviorSubject.create()

    fun dataStream(): Observable<CostsViewState> = costsSubject.hide()

    fun requestData(date: LocalDate) {
        val apiDateRequest = date.format(apiFormatter)
        // A request still pending for an earlier date is dropped, so its answer cannot replace
        // this one's.
        disposable?.dispose()
        disposable = Single.zip(
            getGasData(apiDateRequest),
            getElectricityData(apiDateRequest),
            BiFunction<Usage, Usage, Pair<SortedMap<LocalDateTime, AData>, SortedMap<LocalDateTime, AData>>>
            { gasUsage, electricityUsage ->
                UsageDataNormalizer.normalize(gasUsage.aData) to
                        UsageDataNormalizer.normalize(electricityUsage.aData)
            })
            .map { (gasData, electricityData) ->
                // collect all available dates to combine gas and electricity in same date if possible
                val allDates = gasData.keys union electricityData.keys
                // index is the chart x position: the n-th date in ascending order gets n as a
                // Float, and the same n indexes all three lists, so each list holds one entry per
                // date.
                var index = 0
                val sortedByDataMap: MutableMap<Float, String> = mutableMapOf()
                val gasIndexedMap: MutableList<Float> = mutableListOf()
                val electricityMap: MutableList<Float> = mutableListOf()
                val totalMap: MutableList<Float> = mutableListOf()
                allDates.sorted().forEach { date ->
                    val electricitiesCostPerDate = electricityData[date] ?: AData(date, Registr(), Registr())
                    val gasCostPerDate = gasData[date] ?: AData(date, Registr(), Registr())
                    sortedByDataMap[index.toFloat()] = date.format(displayDateFormatter)
                    electricityMap.add(electricitiesCostPerDate.timeCosts)
                    gasIndexedMap.add(gasCostPerDate.timeCosts)
                    // The total is the per-date sum, so 1.5 electricity and 2.0 gas give 3.5.
                    totalMap.add(electricitiesCostPerDate.timeCosts + gasCostPerDate.timeCosts)
                    index++
                }

                return@map CostsViewState.Data(
                    xAxis = sortedByDataMap,
                    electricity = electricityMap,
                    gas = gasIndexedMap,
                    total = totalMap,
                )
            }.subscribe(costsSubject::onNext, { costsSubject.onNext(CostsViewState.Error) })

    }

    /**
     * With no gas EAN, no request is made and an empty Usage is returned at once, so zip still
     * gets two results.
     */
    private fun getGasData(apiDateRequest: String): Single<Usage> =
        if (eanGas.isEmpty()) Single.just(Usage(Registr(), Registr(), Registr(), Registr(), emptyList()))
        else usageApi.getResponseStream(eanGas, apiDateRequest)

    private fun getElectricityData(apiDateRequest: String): Single<Usage> =
        usageApi.getResponseStream(eanElectricity, apiDateRequest)

    /**
     * Disposes a pending request so that it cannot emit after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposable?.dispose()
    }
}
