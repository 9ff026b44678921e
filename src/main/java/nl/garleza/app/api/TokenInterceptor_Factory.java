/*
 * Dagger factory that builds a new TokenInterceptor around the TokenDataSource from its provider
 * on every get(); nothing is cached, so each request for the interceptor yields a separate object.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.garleza.app.storage.TokenDataSource;

public final class TokenInterceptor_Factory implements Factory<TokenInterceptor> {
  private final Provider<TokenDataSource> tokenDataSourceProvider;

  public TokenInterceptor_Factory(Provider<TokenDataSource> tokenDataSourceProvider) {
    this.tokenDataSourceProvider = tokenDataSourceProvider;
  }

  @Override
  public TokenInterceptor get() {
    return newInstance(tokenDataSourceProvider.get());
  }

  public static TokenInterceptor_Factory create(
      Provider<TokenDataSource> tokenDataSourceProvider) {
    return new TokenInterceptor_Factory(tokenDataSourceProvider);
  }

  /**
   * Static form of the same construction for callers that already hold a TokenDataSource.
   */
  public static TokenInterceptor newInstance(TokenDataSource tokenDataSource) {
    return new TokenInterceptor(tokenDataSource);
  }
}
