/*
 * Supplies the Retrofit from RetrofitModule.provideAuthRetrofit. get() resolves the OkHttpClient
 * and Gson providers on every call and passes both objects straight through, so any sharing of
 * them rests on those providers' scoping.
 */
package nl.garleza.app.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideAuthRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvideAuthRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideAuthRetrofitFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * Static entry for callers that already hold both objects. It keeps the null check, so a null
   * module result fails with a NullPointerException.
   */
  public static Retrofit provideAuthRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideAuthRetrofit(okHttpClient, gson));
  }
}
