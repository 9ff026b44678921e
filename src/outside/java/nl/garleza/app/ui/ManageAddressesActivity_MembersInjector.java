package nl.garleza.app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.api.GetCustomerAPI;

/**
 * Sets the customerAPI field of ManageAddressesActivity from its provider. The field must not be
 * private for this assignment.
 */
public final class ManageAddressesActivity_MembersInjector implements MembersInjector<ManageAddressesActivity> {
  private final Provider<GetCustomerAPI> customerAPIProvider;

  public ManageAddressesActivity_MembersInjector(Provider<GetCustomerAPI> customerAPIProvider) {
    this.customerAPIProvider = customerAPIProvider;
  }

  public static MembersInjector<ManageAddressesActivity> create(
      Provider<GetCustomerAPI> customerAPIProvider) {
    return new ManageAddressesActivity_MembersInjector(customerAPIProvider);
  }

  @Override
  public void injectMembers(ManageAddressesActivity instance) {
    injectCustomerAPI(instance, customerAPIProvider.get());
  }

  public static void injectCustomerAPI(ManageAddressesActivity instance,
      GetCustomerAPI customerAPI) {
    instance.customerAPI = customerAPI;
  }
}
