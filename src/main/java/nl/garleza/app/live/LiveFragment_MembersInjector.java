/*
 * Injects a LiveFragment with two dependencies taken from providers passed in at construction.
 * injectMembers fetches a view-model factory and a schedulers provider and writes each straight
 * into the fragment's fields through the static setters.
 */
package nl.garleza.app.live;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.common.SchedulersProvider;

public final class LiveFragment_MembersInjector implements MembersInjector<LiveFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulersProvider> schedulersProvidersProvider;

  public LiveFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulersProvider> schedulersProvidersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulersProvidersProvider = schedulersProvidersProvider;
  }

  public static MembersInjector<LiveFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulersProvider> schedulersProvidersProvider) {
    return new LiveFragment_MembersInjector(viewModelFactoryProvider, schedulersProvidersProvider);
  }

  /**
   * Calls get on both providers on every injection, so an unscoped provider gives each fragment
   * its own instance.
   */
  @Override
  public void injectMembers(LiveFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulersProviders(instance, schedulersProvidersProvider.get());
  }

  /**
   * Assigns the field directly, so LiveFragment must keep viewModelFactory and schedulersProviders
   * non-private and in this package.
   */
  public static void injectViewModelFactory(
      LiveFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSchedulersProviders(
      LiveFragment instance, SchedulersProvider schedulersProviders) {
    instance.schedulersProviders = schedulersProviders;
  }
}
