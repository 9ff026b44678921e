/*
 * Looks up the list of Ean records for a zip code and building number, sent as query parameters to
 * GET /api/eans.
 */
package nl.garleza.app.api;

import java.util.List;

import nl.garleza.app.api.models.Ean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetAddressesAPI {

    @GET("/api/eans")
    Call<List<Ean>> getResponse(@Query("zipCode") String zipCode, @Query("buildingNr") String buildingNr);
}
