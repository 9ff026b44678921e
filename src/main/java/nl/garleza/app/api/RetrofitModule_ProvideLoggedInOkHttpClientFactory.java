/*
 * Supplies the OkHttpClient from RetrofitModule.provideLoggedInOkHttpClient, which receives a base
 * OkHttpClient, an okhttp3 Authenticator and a TokenInterceptor. get() resolves all three
 * providers on every call, in that argument order, and passes the objects straight through. The
 * result is null-checked, so a null from the module method fails with a NullPointerException
 * instead of reaching an injection site.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideLoggedInOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Authenticator> tokenAuthenticatorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  /**
   * Only stores the three providers; none of them is resolved until get() runs.
   */
  public RetrofitModule_ProvideLoggedInOkHttpClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<Authenticator> tokenAuthenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideLoggedInOkHttpClient(clientProvider.get(), tokenAuthenticatorProvider.get(), tokenInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideLoggedInOkHttpClientFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Authenticator> tokenAuthenticatorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider) {
    return new RetrofitModule_ProvideLoggedInOkHttpClientFactory(clientProvider, tokenAuthenticatorProvider, tokenInterceptorProvider);
  }

  /**
   * Static form for a caller that already holds the client, authenticator and interceptor. It
   * bypasses the providers but keeps the same null check on the module's result.
   */
  public static OkHttpClient provideLoggedInOkHttpClient(OkHttpClient client,
      Authenticator tokenAuthenticator, TokenInterceptor tokenInterceptor) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideLoggedInOkHttpClient(client, tokenAuthenticator, tokenInterceptor));
  }
}
