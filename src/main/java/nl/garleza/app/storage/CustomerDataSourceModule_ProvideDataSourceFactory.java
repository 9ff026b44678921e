/*
 * Supplies the CustomerDataSource by passing SharedPreferences and Gson to the static
 * provideDataSource method of CustomerDataSourceModule. get fetches both dependencies anew on each
 * call and returns the module's result after a null check.
 */
package nl.garleza.app.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDataSourceModule_ProvideDataSourceFactory
    implements Factory<CustomerDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CustomerDataSourceModule_ProvideDataSourceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached, so repeated calls run the module method again unless the provider holding
   * this factory is scoped.
   */
  @Override
  public CustomerDataSource get() {
    return provideDataSource(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static CustomerDataSourceModule_ProvideDataSourceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new CustomerDataSourceModule_ProvideDataSourceFactory(
        sharedPreferencesProvider, gsonProvider);
  }

  public static CustomerDataSource provideDataSource(
      SharedPreferences sharedPreferences, Gson gson) {
    // Throws a NullPointerException if the module returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(
        CustomerDataSourceModule.provideDataSource(sharedPreferences, gson));
  }
}
