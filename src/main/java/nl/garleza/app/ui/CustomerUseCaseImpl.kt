/*
 * Fetches the customer from the API and, on success, stores the device of one of the customer's
 * addresses as a side effect before passing the same customer on to the subscriber.
 */
package nl.garleza.app.ui

import io.reactivex.Single
import nl.garleza.app.api.GetCustomerAPI
import nl.garleza.app.api.models.Customer
import nl.garleza.app.storage.CustomerDataSource

class CustomerUseCaseImpl
    (private val customerAPI: GetCustomerAPI, private val customerDataSource: CustomerDataSource) :
    CustomerUseCase {

    override fun refreshCustomer(selectedAddressPosition: Int): Single<Customer> {
        return customerAPI
            .getCustomer()
            .doOnSuccess { customer ->
                if (customer.addresses.isEmpty()) {
                    // With no addresses there is no device to save, but the customer still reaches
                    // the subscriber unchanged.
                    return@doOnSuccess
                }
                // A position past the end falls back to the first address; for example, position 3
                // with two addresses saves the device of addresses[0].
                val customerAddress =
                    if (selectedAddressPosition < customer.addresses.size) {
                        customer.addresses[selectedAddressPosition]
                    } else {
                        customer.addresses[0]
                    }
                customerDataSource.saveDevice(customerAddress.device)
            }
    }
}
