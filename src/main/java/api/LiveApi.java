package api;

import app.api.models.LiveEntry;
import app.api.models.PowerMeasure;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The live host's endpoints as this version calls them (those of the readable LiveApi): the
 * readings keyed by their ISO instant, all of them or the last ones when last is given, and the
 * day's lowest and highest power.
 */
public interface LiveApi {
    @GET("/api/{deviceId}/lastdata")
    Single<Map<String, LiveEntry>> getLiveEntries(@Path("deviceId") String deviceId, @Query("last") Integer last);

    @GET("/api/{deviceId}/power/minmax")
    Single<PowerMeasure> getPowerMeasure(@Path("deviceId") String deviceId);
}
