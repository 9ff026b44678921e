/*
 * Builds a LiveViewModel from a use case and a schedulers provider, taking each from its provider
 * on every get.
 */
package nl.garleza.app.live;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.garleza.app.common.SchedulersProvider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  /**
   * The provider is typed on the ILiveUseCase interface, so whatever binding supplies that
   * interface decides which implementation the view model receives.
   */
  private final Provider<ILiveUseCase> liveUseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public LiveViewModel_Factory(
      Provider<ILiveUseCase> liveUseProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.liveUseProvider = liveUseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LiveViewModel get() {
    return newInstance(liveUseProvider.get(), schedulersProvider.get());
  }

  public static LiveViewModel_Factory create(
      Provider<ILiveUseCase> liveUseProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new LiveViewModel_Factory(liveUseProvider, schedulersProvider);
  }

  public static LiveViewModel newInstance(
      ILiveUseCase liveUseCase, SchedulersProvider schedulersProvider) {
    return new LiveViewModel(liveUseCase, schedulersProvider);
  }
}
