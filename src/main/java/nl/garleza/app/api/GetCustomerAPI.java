/*
 * Retrofit calls for the customer resource. getCustomer returns an RxJava Single that emits the
 * Customer or an error. changeCustomer and addAddress return Call objects that the caller must
 * execute or enqueue, and their request bodies are serialized by the Retrofit converter.
 */
package nl.garleza.app.api;

import io.reactivex.Single;

import kotlin.Unit;

import nl.garleza.app.api.models.AddAddressRequest;
import nl.garleza.app.api.models.ChangeCustomerRequest;
import nl.garleza.app.api.models.Customer;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GetCustomerAPI {
    @GET("/api/customer/")
    Single<Customer> getCustomer();

    @POST("/api/customer/ChangeCustomer")
    Call<Unit> changeCustomer(@Body ChangeCustomerRequest changeCustomerRequest);

    @POST("/api/customer/AddAddress")
    Call<String> addAddress(@Body AddAddressRequest addAddressRequest);
}
