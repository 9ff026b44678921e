package nl.garleza.app.ui

import io.reactivex.Single
import nl.garleza.app.api.models.Customer

/**
 * The Single emits the refreshed customer once or fails.
 */
interface CustomerUseCase {

    /**
     * Refreshes the customer
     * @param selectedAddressPosition index of address selected
     */
    fun refreshCustomer(selectedAddressPosition: Int): Single<Customer>
}
