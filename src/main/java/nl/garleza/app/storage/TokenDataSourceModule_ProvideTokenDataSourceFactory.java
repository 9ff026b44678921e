/*
 * Supplies the TokenDataSource by handing SharedPreferences to the static provideTokenDataSource
 * method of TokenDataSourceModule. It takes a fresh value from the provider on every get and runs
 * the result through a null check.
 */
package nl.garleza.app.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenDataSourceModule_ProvideTokenDataSourceFactory
    implements Factory<TokenDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenDataSourceModule_ProvideTokenDataSourceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenDataSource get() {
    return provideTokenDataSource(sharedPreferencesProvider.get());
  }

  public static TokenDataSourceModule_ProvideTokenDataSourceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenDataSourceModule_ProvideTokenDataSourceFactory(sharedPreferencesProvider);
  }

  public static TokenDataSource provideTokenDataSource(SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides makes a null return from the module method fail at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        TokenDataSourceModule.provideTokenDataSource(sharedPreferences));
  }
}
