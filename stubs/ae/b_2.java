// Stand-in for createHiltViewModelFactory: the owner's default view-model factory.
package ae;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ops.Composer;

public final class b_2 {
    private b_2() {
    }

    public static vd.f_2 o(ViewModelStoreOwner owner, Composer composer) {
        return (vd.f_2) ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
    }
}
