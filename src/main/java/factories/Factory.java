/*
 * Supplies the live fragment's LiveViewModel on demand, as a lazy initializer.
 */
package factories;

import androidx.lifecycle.ViewModelProvider;

import app.live.LiveFragment;
import app.live.LiveViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Kind 4: the live fragment's view model, made by its injected factory.
 */
public final class Factory implements Function0<Object> {
    public final int kind;
    public final LiveFragment fragment;

    public Factory(int kind, LiveFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Kind is never read. The provider is scoped to the fragment, so later calls return the
        // instance already in its store rather than asking viewModelFactory again.
        return new ViewModelProvider(fragment, fragment.viewModelFactory).get(LiveViewModel.class);
    }
}
