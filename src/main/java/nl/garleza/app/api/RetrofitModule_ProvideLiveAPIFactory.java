/*
 * Supplies LiveApi by passing the Retrofit from retrofitProvider to RetrofitModule.provideLiveAPI
 * each time get() runs. A null return from that method is rejected with a NullPointerException by
 * checkNotNullFromProvides.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideLiveAPIFactory implements Factory<LiveApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideLiveAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveApi get() {
    return provideLiveAPI(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideLiveAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideLiveAPIFactory(retrofitProvider);
  }

  public static LiveApi provideLiveAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideLiveAPI(retrofit));
  }
}
