/*
 * Supplies GetCustomerAPI by handing a Retrofit, taken from retrofitProvider on each get() call,
 * to RetrofitModule.provideCustomerAPI. checkNotNullFromProvides turns a null result into a
 * NullPointerException rather than returning it.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCustomerAPIFactory implements Factory<GetCustomerAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCustomerAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetCustomerAPI get() {
    return provideCustomerAPI(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCustomerAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCustomerAPIFactory(retrofitProvider);
  }

  public static GetCustomerAPI provideCustomerAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideCustomerAPI(retrofit));
  }
}
