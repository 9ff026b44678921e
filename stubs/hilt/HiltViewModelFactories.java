// Stand-in for createHiltViewModelFactory: the owner's default view-model factory.
package hilt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ops.Composer;

/**
 * The composer argument is ignored here. The owner must implement
 * HasDefaultViewModelProviderFactory, or the cast throws ClassCastException.
 */
public final class HiltViewModelFactories {
    private HiltViewModelFactories() {
    }

    public static HiltViewModelFactory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return (HiltViewModelFactory) ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
    }
}
