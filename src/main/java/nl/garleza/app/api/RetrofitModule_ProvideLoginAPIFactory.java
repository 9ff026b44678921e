/*
 * Dagger factory for LoginAPI: each get() takes a Retrofit from the injected provider and passes
 * it to RetrofitModule.provideLoginAPI, and the static provideLoginAPI does the same for a
 * Retrofit the caller already holds.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideLoginAPIFactory implements Factory<LoginAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideLoginAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginAPI get() {
    return provideLoginAPI(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideLoginAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideLoginAPIFactory(retrofitProvider);
  }

  public static LoginAPI provideLoginAPI(Retrofit retrofit) {
    // A null result from the module method raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideLoginAPI(retrofit));
  }
}
