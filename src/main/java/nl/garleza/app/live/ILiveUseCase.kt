/*
 * Contract for fetching live data: both methods pair a map of live entries keyed by instant with a
 * power measure.
 */
package nl.garleza.app.live

import io.reactivex.Observable
import io.reactivex.Single
import nl.garleza.app.api.models.LiveEntry
import nl.garleza.app.api.models.PowerMeasure
import org.threeten.bp.Instant

interface ILiveUseCase {
    fun getLastLive(): Observable<Pair<Map<Instant, LiveEntry>, PowerMeasure>>
    fun getLive(): Single<Pair<Map<Instant, LiveEntry>, PowerMeasure>>
}
