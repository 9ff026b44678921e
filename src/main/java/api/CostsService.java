package api;

import app.api.models.Usage;

import http.HttpCall;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The app host's usage and costs of an EAN for a day (yyyyMMdd), month (yyyyMM) or year (yyyy),
 * the endpoint of the readable GetUsageAPI, answered with this version's Usage.
 */
public interface CostsService {
    @GET("/api/p4/{ean}/{dateFrom}")
    HttpCall<Usage> fetchUsage(@Path("ean") String ean, @Path("dateFrom") String date);
}
