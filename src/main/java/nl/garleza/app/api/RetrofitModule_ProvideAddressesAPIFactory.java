/*
 * Supplies GetAddressesAPI to the dependency graph. get() asks retrofitProvider for a Retrofit on
 * each call and hands it to RetrofitModule.provideAddressesAPI.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that method returns
 * null, so no null reaches an injection site.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAddressesAPIFactory implements Factory<GetAddressesAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideAddressesAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAddressesAPI get() {
    return provideAddressesAPI(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideAddressesAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideAddressesAPIFactory(retrofitProvider);
  }

  public static GetAddressesAPI provideAddressesAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideAddressesAPI(retrofit));
  }
}
