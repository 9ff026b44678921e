/*
 * Dagger members injector for ManageAddressesActivity: create wraps a CustomerApi provider, and
 * each injectMembers call pulls one value from it and assigns it via the static helper.
 */
package nl.garleza.app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import api.CustomerApi;

/**
 * Sets the customerApi field of ManageAddressesActivity from its provider. The field must not be
 * private for this assignment.
 */
public final class ManageAddressesActivity_MembersInjector implements MembersInjector<ManageAddressesActivity> {
  private final Provider<CustomerApi> customerAPIProvider;

  public ManageAddressesActivity_MembersInjector(Provider<CustomerApi> customerAPIProvider) {
    this.customerAPIProvider = customerAPIProvider;
  }

  public static MembersInjector<ManageAddressesActivity> create(
      Provider<CustomerApi> customerAPIProvider) {
    return new ManageAddressesActivity_MembersInjector(customerAPIProvider);
  }

  @Override
  public void injectMembers(ManageAddressesActivity instance) {
    // Calls get() on every injection, so whether activities share one CustomerApi depends on the
    // provider's scope.
    injectCustomerAPI(instance, customerAPIProvider.get());
  }

  /**
   * Usable without an injector instance, assigning any given CustomerApi directly.
   */
  public static void injectCustomerAPI(ManageAddressesActivity instance,
      CustomerApi customerAPI) {
    instance.customerApi = customerAPI;
  }
}
