/*
 * Retrofit calls for one device's live readings, each returning an RxJava Single that emits one
 * parsed body.
 */
package nl.garleza.app.api

import io.reactivex.Single
import nl.garleza.app.api.models.LiveEntry
import nl.garleza.app.api.models.PowerMeasure
import org.threeten.bp.Instant
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveApi {
    /**
     * A null last is left out of the query, and the leading slash makes the path start at the host
     * root.
     */
    @GET("/api/{deviceId}/lastdata")
    fun getLastData(
        @Path("deviceId") deviceId: String,
        @Query("last") last: Int?
    ): Single<Map<Instant, LiveEntry>>

    @GET("/api/{deviceId}/power/minmax")
    fun getLastPower(
        @Path("deviceId") deviceId: String
    ): Single<PowerMeasure>
}
