/*
 * Dagger members injector for CostsFragment: injectMembers takes one GetUsageAPI from its provider
 * on each call. It passes that to the static injectUsageAPI, which assigns the package-private
 * usageAPI field directly.
 */
package nl.garleza.app.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.api.GetUsageAPI;

public final class CostsFragment_MembersInjector implements MembersInjector<CostsFragment> {
  private final Provider<GetUsageAPI> usageAPIProvider;

  public CostsFragment_MembersInjector(Provider<GetUsageAPI> usageAPIProvider) {
    this.usageAPIProvider = usageAPIProvider;
  }

  public static MembersInjector<CostsFragment> create(Provider<GetUsageAPI> usageAPIProvider) {
    return new CostsFragment_MembersInjector(usageAPIProvider);
  }

  @Override
  public void injectMembers(CostsFragment instance) {
    injectUsageAPI(instance, usageAPIProvider.get());
  }

  public static void injectUsageAPI(CostsFragment instance, GetUsageAPI usageAPI) {
    instance.usageAPI = usageAPI;
  }
}
