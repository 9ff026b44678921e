package app.api;

import java.util.List;

import http.HttpCall;

import model.AddressEntry;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app host's address lookup (the endpoint of the readable GetAddressesAPI): the electricity and
 * gas connections at a zip code and building number.
 */
public interface AddressesApi {
    @GET("/api/eans")
    HttpCall<List<AddressEntry>> lookup(@Query("zipCode") String zipCode, @Query("buildingNr") String buildingNr);
}
