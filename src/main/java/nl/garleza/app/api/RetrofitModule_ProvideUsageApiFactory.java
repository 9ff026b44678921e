/*
 * Dagger factory for GetUsageAPI: each get() reads a Retrofit from the provider and passes it to
 * RetrofitModule.provideUsageApi, whose result is checked for null before it is returned.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideUsageApiFactory implements Factory<GetUsageAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideUsageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetUsageAPI get() {
    return provideUsageApi(retrofitProvider.get());
  }

  /**
   * Builds a new factory around the given provider on every call; no instance is cached.
   */
  public static RetrofitModule_ProvideUsageApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideUsageApiFactory(retrofitProvider);
  }

  public static GetUsageAPI provideUsageApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideUsageApi(retrofit));
  }
}
