// Stand-in for LocalViewModelStoreOwner.current.
package m5;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ops.Composer;
import app.ops.CompositionLocal;

public final class b_2 {
    public static final CompositionLocal owner = new CompositionLocal(null);

    private b_2() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return (ViewModelStoreOwner) composer.j(owner);
    }
}
