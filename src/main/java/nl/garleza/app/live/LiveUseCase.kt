/*
 * Fetches live meter data for the stored device, either as a one-shot snapshot of recent entries
 * or as a periodic stream of the newest entry. Both paths first resolve the device id from the
 * customer data source and fail if it is missing or empty. Each reading zips two API calls, the
 * entry map and the latest power measure, into one pair.
 */
package nl.garleza.app.live

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nl.garleza.app.api.LiveApi
import nl.garleza.app.api.models.LiveEntry
import nl.garleza.app.api.models.PowerMeasure
import nl.garleza.app.common.SchedulersProvider
import nl.garleza.app.common.TimeProvider
import nl.garleza.app.storage.CustomerDataSource
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

class LiveUseCase @Inject constructor(
        private val liveApi: LiveApi,
        private val customerDataSource: CustomerDataSource,
        private val schedulers: SchedulersProvider,
        private val timeProvider: TimeProvider
) : ILiveUseCase {

    override fun getLive(): Single<Pair<Map<Instant, LiveEntry>, PowerMeasure>> {
        // Zip subscribes to both API calls and emits only once both succeed; an error from either
        // fails the whole Single.
        return getDeviceId().flatMap { deviceId -> Single.zip(
                liveApi.getLastData(deviceId, null)
                        .map {
                            // keep only the entries within the graph range
                            val sortedMap = LinkedHashMap<Instant, LiveEntry>()
                            for (entry in it) {
                                // now() is read again for each entry, and an entry is kept only if
                                // its key is strictly later than now minus five minutes. For
                                // example, at 12:00 an entry at 11:55:00 is dropped and one at
                                // 11:55:01 is kept; the LinkedHashMap keeps the API's iteration
                                // order.
                                if (timeProvider.now().minus(
                                            GRAPH_RANGE_MIN,
                                            ChronoUnit.MINUTES).isBefore(entry.key)) {
                                    sortedMap[entry.key] = entry.value
                                }
                            }
                            sortedMap
                        },
                liveApi.getLastPower(deviceId),
                BiFunction { liveData, power -> Pair(liveData, power) })
        }
    }

    override fun getLastLive(): Observable<Pair<Map<Instant, LiveEntry>, PowerMeasure>> {
        // The interval's first tick comes after ten seconds, not at subscription, and ticks run on
        // the io scheduler. Unlike getLive, this passes 1 to getLastData and applies no time
        // filter.
        return getDeviceId().flatMapObservable {deviceId -> Observable.interval(
                GRAPH_REFRESH_RATE_SEC, TimeUnit.SECONDS, schedulers.ioScheduler)
                .flatMapSingle {
                    // flatMapSingle subscribes to each tick's request without waiting for the
                    // previous one, so slow responses can overlap and arrive out of order.
                    Single.zip(
                            liveApi.getLastData(deviceId, 1),
                            liveApi.getLastPower(deviceId),
                            BiFunction { liveData, power -> Pair(liveData, power) })
                    }
                }
    }

    /**
     * A missing device and a null deviceId both become "", which turns into an error. Because the
     * callable never returns null, the Maybe always emits, so flatMapSingle always yields either
     * the id or that error.
     */
    private fun getDeviceId() =
            Maybe.fromCallable { customerDataSource.retrieveDevice()?.deviceId ?: "" }
                    .flatMapSingle {
                        if (it.isNotEmpty()) {
                            Single.just(it)
                        } else {
                            Single.error(Throwable("unknown deviceId"))
                        }
                    }
}
