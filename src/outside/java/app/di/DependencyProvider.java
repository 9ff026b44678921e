/*
 * Builds screen view models from the application component's memoized services and from a
 * ProviderHolder, choosing the recipe by caseIndex. Nothing here is cached: each get of cases 0,
 * 1, 2 and 4 constructs a new view model. getPreferences is called anew for every argument that
 * needs preferences.
 */
package app.di;

import android.content.SharedPreferences;

import address.ProfileViewModel;

import api.ApiModule;
import api.AuthService;
import api.CostsService;
import api.CustomerService;

import app.costs.EnergyViewModel;

import app.customer.CustomerViewModel;

import lg.r_2;

import network.PreferenceStore;

import settings.SettingsViewModel;

import u0.l_2;

import u9.c0_2;

import vf.f0_2;
import vf.q_2;

public final class DependencyProvider implements zd.c_2 {
    public final ApplicationComponent component;
    public final ProviderHolder holder;
    public final int caseIndex;

    public DependencyProvider(final ApplicationComponent component, final ProviderHolder holder, final int caseIndex) {
        this.component = component;
        this.holder = holder;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        final ApplicationComponent component = this.component;
        switch (this.caseIndex) {
            case 0: {
                // CostsService comes from settingsProvider, which is case 0 of
                // ApplicationComponent and runs over the authenticated Retrofit.
                return new EnergyViewModel(
                        (CostsService) component.settingsProvider.get(),
                        new c0_2(8),
                        component.getPreferences());
            }
            case 1: {
                // trackerProvider is ApplicationComponent case 7, the CustomerService on the
                // authenticated Retrofit.
                final CustomerService profileRepository = (CustomerService) component.trackerProvider.get();
                final SharedPreferences prefs = component.getPreferences();
                final r_2 credential = ApiModule.credential;
                // ApiModule.credential must be set before this case runs; otherwise d.q_2.h is
                // called and null is returned.
                if (credential == null) {
                    d.q_2.h("Cannot return null from a non-@Nullable @Provides method");
                    return null;
                }
                return new CustomerViewModel(new l_2(9,
                        profileRepository, new l_2(6, prefs, credential)),
                        component.getPreferences());
            }
            case 2: {
                // holder.listProvider must be assigned before cases 2 and 4 run. While it is null,
                // the get call throws NullPointerException.
                return new SettingsViewModel(
                        component.getPreferences(),
                        (q_2) this.holder.listProvider.get());
            }
            case 3: {
                final dg.e_2 defaultDispatcher = f0_2.a;
                // Returns the static dg.d_2.t field, the same object on each call. If that field
                // is null, the message call is made and null is returned.
                final dg.d_2 dispatcher = dg.d_2.t;
                if (dispatcher != null) {
                    return dispatcher;
                }
                d.q_2.h("Cannot return null from a non-@Nullable @Provides method");
                return null;
            }
            case 4: {
                // AuthService comes from repositoryProvider (case 5), built over the plain client,
                // while CustomerService uses the authenticated one.
                return new ProfileViewModel(
                        (CustomerService) component.trackerProvider.get(),
                        (AuthService) component.repositoryProvider.get(),
                        new PreferenceStore(component.getPreferences()),
                        component.getPreferences(),
                        (q_2) this.holder.listProvider.get());
            }
            default: {
                throw new AssertionError(this.caseIndex);
            }
        }
    }
}
