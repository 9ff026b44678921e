/*
 * Supplies GenericViewModelFactory instances for Dagger. Each get() call reads the current map
 * from creatorsProvider, which is keyed by ViewModel class with one Provider per class, and passes
 * it to newInstance, so every call builds a new factory.
 */
package nl.garleza.app.common;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GenericViewModelFactory_Factory implements Factory<GenericViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public GenericViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public GenericViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static GenericViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new GenericViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Static, so code that already holds the map can build the factory without going through this
   * Factory.
   */
  public static GenericViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new GenericViewModelFactory(creators);
  }
}
