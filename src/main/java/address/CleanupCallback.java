package address;

import app.functional.NullarySupplier;
import app.functional.UnaryFunction;

/**
 * Both modes act the same: state is passed to y1.l_2.a before onFinished runs. The argument value
 * is ignored.
 */
public final class CleanupCallback implements UnaryFunction {
    public final y1.l_2 state;
    public final NullarySupplier onFinished;
    public final int mode;

    public CleanupCallback(y1.l_2 state, NullarySupplier onFinished, int i){
        this.mode = i;
        this.state = state;
        this.onFinished = onFinished;
    }

    @Override
    public final Object apply(Object value) {
        final int i = this.mode;
        final y1.l_2 state = this.state;
        final NullarySupplier onFinished = this.onFinished;
        switch (i) {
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
