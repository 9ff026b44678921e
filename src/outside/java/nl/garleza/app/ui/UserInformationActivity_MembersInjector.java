/*
 * Fills the customer API, login API and token store fields of UserInformationActivity from three
 * providers passed in at construction. injectMembers pulls one value from each provider per call
 * and assigns it straight to the matching package-visible field, in the order customer API, login
 * API, token store. create only wraps the constructor, and each static inject method sets a single
 * field, so a caller can fill one dependency without the others.
 */
package nl.garleza.app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.api.GetCustomerAPI;
import nl.garleza.app.api.LoginAPI;
import nl.garleza.app.storage.TokenDataSource;

public final class UserInformationActivity_MembersInjector implements MembersInjector<UserInformationActivity> {
  private final Provider<GetCustomerAPI> customerAPIProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<TokenDataSource> tokenDataSourceProvider;

  public UserInformationActivity_MembersInjector(
      Provider<GetCustomerAPI> customerAPIProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<TokenDataSource> tokenDataSourceProvider) {
    this.customerAPIProvider = customerAPIProvider;
    this.loginAPIProvider = loginAPIProvider;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
  }

  public static MembersInjector<UserInformationActivity> create(
      Provider<GetCustomerAPI> customerAPIProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<TokenDataSource> tokenDataSourceProvider) {
    return new UserInformationActivity_MembersInjector(customerAPIProvider, loginAPIProvider, tokenDataSourceProvider);
  }

  @Override
  public void injectMembers(UserInformationActivity instance) {
    // Values are fetched only now, so the providers can exist before the objects they supply.
    injectCustomerAPI(instance, customerAPIProvider.get());
    injectLoginAPI(instance, loginAPIProvider.get());
    injectTokenDataSource(instance, tokenDataSourceProvider.get());
  }

  public static void injectCustomerAPI(UserInformationActivity instance,
      GetCustomerAPI customerAPI) {
    instance.customerAPI = customerAPI;
  }

  public static void injectLoginAPI(UserInformationActivity instance, LoginAPI loginAPI) {
    instance.loginAPI = loginAPI;
  }

  public static void injectTokenDataSource(UserInformationActivity instance,
      TokenDataSource tokenDataSource) {
    instance.tokenDataSource = tokenDataSource;
  }
}
