/*
 * Injects an AddAddressActivity with an addresses API and a customer API. injectMembers takes one
 * value from each provider and assigns it through the matching static setter.
 */
package nl.garleza.app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.api.GetAddressesAPI;
import nl.garleza.app.api.GetCustomerAPI;

public final class AddAddressActivity_MembersInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<GetAddressesAPI> addressesAPIProvider;

  private final Provider<GetCustomerAPI> customerAPIProvider;

  public AddAddressActivity_MembersInjector(
      Provider<GetAddressesAPI> addressesAPIProvider,
      Provider<GetCustomerAPI> customerAPIProvider) {
    this.addressesAPIProvider = addressesAPIProvider;
    this.customerAPIProvider = customerAPIProvider;
  }

  public static MembersInjector<AddAddressActivity> create(
      Provider<GetAddressesAPI> addressesAPIProvider,
      Provider<GetCustomerAPI> customerAPIProvider) {
    return new AddAddressActivity_MembersInjector(addressesAPIProvider, customerAPIProvider);
  }

  /**
   * The addresses API is set before the customer API; both are fetched anew on each injection.
   */
  @Override
  public void injectMembers(AddAddressActivity instance) {
    injectAddressesAPI(instance, addressesAPIProvider.get());
    injectCustomerAPI(instance, customerAPIProvider.get());
  }

  /**
   * Writes the field directly, so AddAddressActivity must declare addressesAPI and customerAPI
   * non-private in this package. The static setters let a caller inject a single field without
   * providers.
   */
  public static void injectAddressesAPI(
      AddAddressActivity instance, GetAddressesAPI addressesAPI) {
    instance.addressesAPI = addressesAPI;
  }

  public static void injectCustomerAPI(
      AddAddressActivity instance, GetCustomerAPI customerAPI) {
    instance.customerAPI = customerAPI;
  }
}
