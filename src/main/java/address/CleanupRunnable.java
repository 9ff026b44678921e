package address;

import app.functional.NullarySupplier;

/**
 * No-argument counterpart of CleanupCallback, with the same order: state first, then onFinished.
 */
public final class CleanupRunnable implements NullarySupplier {

    public final y1.l_2 state;
    public final NullarySupplier onFinished;
    public final int mode;

    public CleanupRunnable(y1.l_2 state, NullarySupplier onFinished, int i){
        this.mode = i;
        this.state = state;
        this.onFinished = onFinished;
    }

    @Override
    public final Object get() {
        switch(mode){
            case 0:
                y1.l_2.a(state);
                onFinished.get();
                break;
            default:
                y1.l_2.a(state);
                onFinished.get();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
