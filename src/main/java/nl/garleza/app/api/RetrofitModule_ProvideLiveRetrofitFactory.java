/*
 * Supplies the Retrofit from RetrofitModule.provideLiveRetrofit. Each get() call resolves the
 * OkHttpClient and Gson providers afresh and passes both objects through unchanged.
 */
package nl.garleza.app.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideLiveRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideLiveRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideLiveRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideLiveRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideLiveRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static form used when both objects are already at hand. It skips the providers but still
   * throws a NullPointerException if the module method returns null.
   */
  public static Retrofit provideLiveRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideLiveRetrofit(okHttpClient, gson));
  }
}
