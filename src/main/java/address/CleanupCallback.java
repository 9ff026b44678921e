/*
 * Adapts a one-argument function interface so that calling it clears focus on the stored
 * FocusManager, runs the completion supplier, discards that supplier's result and returns
 * kotlin.Unit to Kotlin callers.
 */
package address;

import app.functional.NullarySupplier;
import app.functional.UnaryFunction;
import app.focus.FocusManager;

/**
 * Both modes act the same: state is passed to FocusManager.clearFocus before onFinished runs. The argument value
 * is ignored.
 */
public final class CleanupCallback implements UnaryFunction {
    public final FocusManager state;
    public final NullarySupplier onFinished;
    public final int mode;

    public CleanupCallback(FocusManager state, NullarySupplier onFinished, int i){
        this.mode = i;
        this.state = state;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object value) {
        final int i = this.mode;
        final FocusManager state = this.state;
        final NullarySupplier onFinished = this.onFinished;
        // Mode is read only here, and both branches run the same two calls, so any int behaves
        // alike and clearFocus always comes before onFinished.
        switch (i) {
            case 0:
                FocusManager.clearFocus(state);
                onFinished.get();
                break;
            default:
                FocusManager.clearFocus(state);
                onFinished.get();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
