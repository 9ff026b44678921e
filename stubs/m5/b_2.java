// Stand-in for LocalViewModelStoreOwner.current.
package m5;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ops.Composer;
import app.ops.c3_2;

public final class b_2 {
    public static final c3_2 owner = new c3_2(null);

    private b_2() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return (ViewModelStoreOwner) composer.j(owner);
    }
}
