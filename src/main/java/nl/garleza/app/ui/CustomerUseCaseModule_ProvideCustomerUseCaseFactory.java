/*
 * Supplies a CustomerUseCase by passing the customer API and the customer data source to the
 * static provideCustomerUseCase method of CustomerUseCaseModule. The constructor and create only
 * store the two providers; get pulls a value from each and returns the module's result after a
 * null check.
 */
package nl.garleza.app.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.garleza.app.api.GetCustomerAPI;
import nl.garleza.app.storage.CustomerDataSource;

public final class CustomerUseCaseModule_ProvideCustomerUseCaseFactory
    implements Factory<CustomerUseCase> {
  private final Provider<GetCustomerAPI> customerApiProvider;

  private final Provider<CustomerDataSource> customerDataSourceProvider;

  public CustomerUseCaseModule_ProvideCustomerUseCaseFactory(
      Provider<GetCustomerAPI> customerApiProvider,
      Provider<CustomerDataSource> customerDataSourceProvider) {
    this.customerApiProvider = customerApiProvider;
    this.customerDataSourceProvider = customerDataSourceProvider;
  }

  /**
   * Each call asks both providers again and runs the module method again, so sharing one use case
   * depends on how this factory is scoped where it is used.
   */
  @Override
  public CustomerUseCase get() {
    return provideCustomerUseCase(customerApiProvider.get(), customerDataSourceProvider.get());
  }

  public static CustomerUseCaseModule_ProvideCustomerUseCaseFactory create(
      Provider<GetCustomerAPI> customerApiProvider,
      Provider<CustomerDataSource> customerDataSourceProvider) {
    return new CustomerUseCaseModule_ProvideCustomerUseCaseFactory(
        customerApiProvider, customerDataSourceProvider);
  }

  public static CustomerUseCase provideCustomerUseCase(
      GetCustomerAPI customerApi, CustomerDataSource customerDataSource) {
    // A null from the module method raises a NullPointerException here and is never returned.
    return Preconditions.checkNotNullFromProvides(
        CustomerUseCaseModule.provideCustomerUseCase(customerApi, customerDataSource));
  }
}
