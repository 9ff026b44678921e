/*
 * Fetches Usage for one EAN from a start period, with both values filled into the /api/p4 path.
 * The two methods hit the same endpoint, one as an RxJava Single and one as a Call.
 */
package nl.garleza.app.api;

import io.reactivex.Single;

import nl.garleza.app.api.models.Usage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GetUsageAPI {
    @GET("/api/p4/{ean}/{dateFrom}")
    Single<Usage> getResponseStream(@Path("ean") String ean, @Path("dateFrom") String monthYear);

    @GET("/api/p4/{ean}/{dateFrom}")
    Call<Usage> getResponse(@Path("ean") String ean, @Path("dateFrom") String monthYear);
}
