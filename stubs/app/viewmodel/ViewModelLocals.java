// Stand-in for LocalViewModelStoreOwner (LOCAL_VIEW_MODEL_STORE_OWNER) and its current value.
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ops.Composer;
import app.ops.CompositionLocal;

/**
 * Unlike the library, no view-tree fallback when unprovided.
 */
public final class ViewModelLocals {
    public static final CompositionLocal LOCAL_VIEW_MODEL_STORE_OWNER = new CompositionLocal(null);

    private ViewModelLocals() {
    }

    public static ViewModelStoreOwner currentOwner(Composer composer) {
        return (ViewModelStoreOwner) composer.j(LOCAL_VIEW_MODEL_STORE_OWNER);
    }
}
