/*
 * Builds a chain of view-model factories for an activity from its dependency component. Four
 * factories are nested, each taking the one made before it as its fallback. The settings factory
 * wraps the given delegate, costs wraps settings, customer wraps costs, and the returned profile
 * factory wraps customer. The chain therefore starts at profile and ends at the delegate.
 */
package factories;

import android.content.SharedPreferences;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import address.ProfileViewModel;

import app.api.AccountRepository;
import app.api.ProfileRepository;
import app.costs.EnergyViewModel;
import app.customer.CustomerViewModel;
import app.data.Repository;
import app.settings.SettingsRepository;

import injection.ComponentOwner;

import kotlinx.coroutines.Dispatchers;

import menu.MenuViewModel;

import repository.UsageRepository;

import nl.garleza.app.app.ApplicationComponent;

/**
 * The view-model factory of a component-owning activity: the profile, customer, costs and settings
 * view models are built from the app's component, any other class from the activity's own default
 * factory.
 */
public final class FactoryWrapper {
    private FactoryWrapper() {
    }

    public static hilt.HiltViewModelFactory wrap(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        // The activity must implement ComponentOwner and hand back an ApplicationComponent, or a
        // cast here throws ClassCastException before any factory is made.
        ApplicationComponent component = (ApplicationComponent) ((ComponentOwner) activity).generatedComponent();
        // Each view model is built inside a lambda, so the component's getters run only when that
        // view model is created, not when the chain is assembled.
        hilt.HiltViewModelFactory settings = new hilt.HiltViewModelFactory(MenuViewModel.class,
                () -> new MenuViewModel(component.getSharedPreferences(), Dispatchers.getIO()), delegate);
        hilt.HiltViewModelFactory energy = new hilt.HiltViewModelFactory(EnergyViewModel.class,
                () -> new EnergyViewModel(new UsageRepository(component.getUsageAPI()), new util.KindedHelper(8), component.getSharedPreferences()), settings);
        hilt.HiltViewModelFactory customer = new hilt.HiltViewModelFactory(CustomerViewModel.class,
                () -> new CustomerViewModel(new Repository(component.getCustomerAPI()), component.getSharedPreferences()), energy);
        return new hilt.HiltViewModelFactory(ProfileViewModel.class, () -> {
            // One preferences instance is fetched and shared by the settings repository and the
            // profile view model.
            SharedPreferences preferences = component.getSharedPreferences();
            return new ProfileViewModel(new ProfileRepository(component.getCustomerAPI()),
                    new AccountRepository(component.getLoginAPI()), new SettingsRepository(preferences),
                    preferences, Dispatchers.getIO());
        }, customer);
    }
}
