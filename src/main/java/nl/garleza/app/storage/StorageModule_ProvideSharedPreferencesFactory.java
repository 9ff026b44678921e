/*
 * Dagger factory that gets the Application from its provider on each get() and passes it to
 * StorageModule.provideSharedPreferences. A null from the module is turned into a failure rather
 * than returned. Nothing is cached here.
 */
package nl.garleza.app.storage;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default SharedPreferences of the application. Every get() call invokes the module
 * method anew.
 */
public final class StorageModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final Provider<Application> applicationProvider;

  public StorageModule_ProvideSharedPreferencesFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application provider is queried on every call, not once at construction.
    return provideSharedPreferences(applicationProvider.get());
  }

  public static StorageModule_ProvideSharedPreferencesFactory create(
      Provider<Application> applicationProvider) {
    return new StorageModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws when the module method
   * returns null.
   */
  public static SharedPreferences provideSharedPreferences(Application application) {
    return Preconditions.checkNotNullFromProvides(
        StorageModule.provideSharedPreferences(application));
  }
}
