package api;

import app.api.models.Usage;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The app host's usage and costs of an EAN for a day (yyyyMMdd), month (yyyyMM) or year (yyyy),
 * as the costs chart loads them.
 */
public interface UsageService {
    @GET("/api/p4/{ean}/{dateFrom}")
    Single<Usage> getUsage(@Path("ean") String ean, @Path("dateFrom") String date);
}
