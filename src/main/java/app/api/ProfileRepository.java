package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import model.CustomerUpdate;

import nl.garleza.app.api.GetCustomerAPI;
import nl.garleza.app.api.models.ChangeCustomerRequest;

import retrofit2.KotlinExtensions;

/**
 * Customer calls of the profile screen, over the readable customer API.
 */
public final class ProfileRepository {
    private final GetCustomerAPI customerAPI;

    public ProfileRepository(GetCustomerAPI customerAPI) {
        this.customerAPI = customerAPI;
    }

    /**
     * Suspends until POST /api/customer/ChangeCustomer answers; a non-2xx answer throws HttpException.
     */
    public Object updateCustomer(CustomerUpdate update, Continuation<? super Unit> continuation) {
        return KotlinExtensions.await(customerAPI.changeCustomer(new ChangeCustomerRequest(update.name, update.surname)), continuation);
    }
}
