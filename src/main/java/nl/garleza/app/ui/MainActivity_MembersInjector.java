/*
 * Fills the two injected fields of MainActivity, the customer use case and the ratings manager,
 * from providers given at construction. injectMembers asks each provider for a value and assigns
 * it straight to the package-visible field, customer use case first. The static setters can also
 * fill one field on their own.
 */
package nl.garleza.app.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.rating.RatingsManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<RatingsManager> ratingsManagerProvider;

  public MainActivity_MembersInjector(Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<RatingsManager> ratingsManagerProvider) {
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.ratingsManagerProvider = ratingsManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<RatingsManager> ratingsManagerProvider) {
    return new MainActivity_MembersInjector(customerUseCaseProvider, ratingsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are asked at injection time, not when this injector is built.
    injectCustomerUseCase(instance, customerUseCaseProvider.get());
    injectRatingsManager(instance, ratingsManagerProvider.get());
  }

  public static void injectCustomerUseCase(MainActivity instance,
      CustomerUseCase customerUseCase) {
    instance.customerUseCase = customerUseCase;
  }

  public static void injectRatingsManager(MainActivity instance, RatingsManager ratingsManager) {
    instance.ratingsManager = ratingsManager;
  }
}
