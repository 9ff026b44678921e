/*
 * Builds a LiveUseCase from four dependencies: an API, the customer data source, schedulers and a
 * time source. The constructor and create only store the providers. get pulls one value from each
 * provider and passes them to newInstance, which calls the LiveUseCase constructor in the same
 * argument order.
 */
package nl.garleza.app.live;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.garleza.app.api.LiveApi;
import nl.garleza.app.common.SchedulersProvider;
import nl.garleza.app.common.TimeProvider;
import nl.garleza.app.storage.CustomerDataSource;

public final class LiveUseCase_Factory implements Factory<LiveUseCase> {
  private final Provider<LiveApi> liveApiProvider;

  private final Provider<CustomerDataSource> customerDataSourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TimeProvider> timeProvider;

  public LiveUseCase_Factory(
      Provider<LiveApi> liveApiProvider,
      Provider<CustomerDataSource> customerDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimeProvider> timeProvider) {
    this.liveApiProvider = liveApiProvider;
    this.customerDataSourceProvider = customerDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.timeProvider = timeProvider;
  }

  /**
   * Every call asks all four providers again and returns a new LiveUseCase; nothing is cached
   * here.
   */
  @Override
  public LiveUseCase get() {
    return newInstance(
        liveApiProvider.get(),
        customerDataSourceProvider.get(),
        schedulersProvider.get(),
        timeProvider.get());
  }

  public static LiveUseCase_Factory create(
      Provider<LiveApi> liveApiProvider,
      Provider<CustomerDataSource> customerDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TimeProvider> timeProvider) {
    return new LiveUseCase_Factory(
        liveApiProvider, customerDataSourceProvider, schedulersProvider, timeProvider);
  }

  /**
   * Builds a LiveUseCase from ready values with no providers involved. The argument order must
   * match the LiveUseCase constructor, because two of the types could otherwise be swapped without
   * notice.
   */
  public static LiveUseCase newInstance(
      LiveApi liveApi,
      CustomerDataSource customerDataSource,
      SchedulersProvider schedulersProvider,
      TimeProvider timeProvider) {
    return new LiveUseCase(liveApi, customerDataSource, schedulersProvider, timeProvider);
  }
}
