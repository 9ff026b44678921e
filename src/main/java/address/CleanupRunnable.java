/*
 * No-argument counterpart of CleanupCallback: get clears focus on the stored FocusManager, then
 * calls onFinished, discards its result and returns kotlin.Unit.
 */
package address;

import app.functional.NullarySupplier;
import app.focus.FocusManager;

public final class CleanupRunnable implements NullarySupplier {

    public final FocusManager state;
    public final NullarySupplier onFinished;
    public final int mode;

    public CleanupRunnable(FocusManager state, NullarySupplier onFinished, int i){
        this.mode = i;
        this.state = state;
        this.onFinished = onFinished;
    }

    @Override
    public final Object get() {
        // Both branches are identical, so the mode value never changes the outcome.
        switch(mode){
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
