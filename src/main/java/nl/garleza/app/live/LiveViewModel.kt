package nl.garleza.app.live

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import javax.inject.Inject
import kotlin.Pair
import nl.garleza.app.api.models.LiveEntry
import nl.garleza.app.api.models.PowerMeasure
import nl.garleza.app.common.SchedulersProvider
import org.threeten.bp.Instant
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId

class LiveViewModel @Inject constructor(
    private val liveUse: ILiveUseCase,
    private val schedulers: SchedulersProvider
) : ViewModel() {

    private var disposable: Disposable? = null
    private var subject = PublishSubject.create<LiveViewModelData>()

    fun getDataStream(): Observable<LiveViewModelData> {
        // The first value always comes from getLive; getLastLive is subscribed only after that
        // completes. An empty first map or a failed call ends the stream with an error, which the
        // subject passes on to its subscriber; each call starts a new subject, so a stream started
        // after an error gets data again. After the first item, scan sets powerDelta to the
        // percent change in totalPower. For example, a previous total of 10 and a current total of
        // 12 gives 20; after a total of 0 it is 0. The first item passes through unchanged.
        subject = PublishSubject.create()
        disposable = liveUse.getLive()
                .toObservable()
                .subscribeOn(schedulers.ioScheduler)
                .filter { it.first.isEmpty().not() }
                .switchIfEmpty(Observable.error(Throwable("wasn't able to retrieve data")))
                .concatWith(liveUse.getLastLive())
                .map { fromResponse(it) }
                // Percentage change of the total power compared to the previous emission
                .scan { previous, current ->
                    current.copy(
                        powerDelta = if (previous.totalPower == 0.0) 0f
                            else ((current.totalPower - previous.totalPower) / previous.totalPower).toFloat() * 100
                    )
                }
                .observeOn(schedulers.mainScheduler)
                .subscribe({ subject.onNext(it) }, { subject.onError(it) })

        // PublishSubject replays nothing, so a subscriber gets only the items emitted after it
        // subscribes.
        return subject
            .hide()
            .doOnDispose {
                // Disposing the returned stream also stops the upstream subscription.
                disposable?.dispose()
            }
    }

    companion object {
        fun fromResponse(response: Pair<Map<Instant, LiveEntry>, PowerMeasure>): LiveViewModelData {
            // The latest timestamp. It is null for an empty map, which leaves date null and the
            // euro and power values at 0.0.
            val lastEntry = response.first.maxByOrNull { it.key }
            var totalPower =
                lastEntry?.value?.ampereL1.orZero() + lastEntry?.value?.ampereL2.orZero() + lastEntry?.value?.ampereL3.orZero()
            val date = lastEntry?.let { LocalTime.from(it.key.atZone(ZoneId.systemDefault())) }
            val entries = response.first
            val timestampsPower = ArrayList<Pair<LocalTime, Float>>(entries.size)
            val timestampsPowerL1 = ArrayList<Pair<LocalTime, Float>>(entries.size)
            val timestampsPowerL2 = ArrayList<Pair<LocalTime, Float>>(entries.size)
            val timestampsPowerL3 = ArrayList<Pair<LocalTime, Float>>(entries.size)
            val timestampsAmpereL1 = ArrayList<Pair<LocalTime, Float>>(entries.size)
            val timestampsAmpereL2 = ArrayList<Pair<LocalTime, Float>>(entries.size)
            val timestampsAmpereL3 = ArrayList<Pair<LocalTime, Float>>(entries.size)
            for ((key, value) in entries) {
                // Only the device-zone time of day is kept, so points spanning midnight share one
                // clock range. Points follow the map's iteration order and are never sorted here.
                val time = LocalTime.from(key.atZone(ZoneId.systemDefault()))
                timestampsPower.add(time to value.power.toFloat())
                timestampsPowerL1.addIfNotNull(time, value.powerL1)
                timestampsPowerL2.addIfNotNull(time, value.powerL2)
                timestampsPowerL3.addIfNotNull(time, value.powerL3)
                timestampsAmpereL1.addIfNotNull(time, value.ampereL1)
                timestampsAmpereL2.addIfNotNull(time, value.ampereL2)
                timestampsAmpereL3.addIfNotNull(time, value.ampereL3)
            }

            return LiveViewModelData(
                response.second.min,
                response.second.max,
                date,
                lastEntry?.value?.eurosPerHour ?: 0.0,
                lastEntry?.value?.power ?: 0.0,
                totalPower,
                timestampsPower,
                timestampsPowerL1,
                timestampsPowerL2,
                timestampsPowerL3,
                timestampsAmpereL1,
                timestampsAmpereL2,
                timestampsAmpereL3
            )
        }
    }

    /**
     * The pipeline is disposed even if a caller still holds the returned stream.
     */
    public override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}

private fun Double?.orZero(): Double {
    return when (this) {
        null -> 0.0
        else -> this
    }
}

/**
 * Null values are dropped, so a series can have gaps or stay empty.
 */
private fun MutableList<Pair<LocalTime, Float>>.addIfNotNull(key: LocalTime, value: Double?) {
    value?.let {
        add(key to it.toFloat())
    }
}
