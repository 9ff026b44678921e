package api;

import app.api.models.AddAddressRequest;
import app.api.models.Catalog;

import http.HttpCall;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.Single;

/**
 * The app host's customer endpoints as this version calls them (those of the readable
 * GetCustomerAPI): the customer with its addresses, and adding an address, answered with the new
 * address's id.
 */
public interface CustomerApi {
    @GET("/api/customer/")
    Single<Catalog> getCatalog();

    @POST("/api/customer/AddAddress")
    HttpCall<String> addAddress(@Body AddAddressRequest addAddressRequest);
}
