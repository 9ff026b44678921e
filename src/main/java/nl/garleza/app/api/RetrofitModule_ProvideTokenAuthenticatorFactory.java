/*
 * Dagger factory for the OkHttp Authenticator built by RetrofitModule.provideTokenAuthenticator.
 * It keeps three providers and, on each get(), asks them for the application, the login API and
 * the token store in that order before handing all three to the module method. The constructor and
 * create() both just store the providers, and the static provideTokenAuthenticator can be called
 * directly with ready objects.
 */
package nl.garleza.app.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.garleza.app.storage.TokenDataSource;

import okhttp3.Authenticator;

public final class RetrofitModule_ProvideTokenAuthenticatorFactory implements Factory<Authenticator> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<TokenDataSource> tokenDataSourceProvider;

  public RetrofitModule_ProvideTokenAuthenticatorFactory(
      Provider<Application> applicationProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<TokenDataSource> tokenDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.loginAPIProvider = loginAPIProvider;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
  }

  @Override
  public Authenticator get() {
    // Every call pulls fresh values from the providers, so whether these objects are shared
    // depends on how those providers are scoped.
    return provideTokenAuthenticator(applicationProvider.get(), loginAPIProvider.get(), tokenDataSourceProvider.get());
  }

  public static RetrofitModule_ProvideTokenAuthenticatorFactory create(
      Provider<Application> applicationProvider, Provider<LoginAPI> loginAPIProvider,
      Provider<TokenDataSource> tokenDataSourceProvider) {
    return new RetrofitModule_ProvideTokenAuthenticatorFactory(applicationProvider, loginAPIProvider, tokenDataSourceProvider);
  }

  public static Authenticator provideTokenAuthenticator(Application application, LoginAPI loginAPI,
      TokenDataSource tokenDataSource) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideTokenAuthenticator(application, loginAPI, tokenDataSource));
  }
}
