package address;

/**
 * Both modes act the same: state is passed to y1.l_2.a before onFinished runs. The argument value
 * is ignored.
 */
public final class CleanupCallback implements jf.l_2 {
    public final y1.l_2 state;
    public final jf.a_2 onFinished;
    public final int mode;

    public CleanupCallback(y1.l_2 state, jf.a_2 onFinished, int i){
        this.mode = i;
        this.state = state;
        this.onFinished = onFinished;
    }

    @Override
    public final Object g(Object value) {
        final int i = this.mode;
        final y1.l_2 state = this.state;
        final jf.a_2 onFinished = this.onFinished;
        switch (i) {
            case 0:
                y1.l_2.a(state);
                onFinished.a();
                break;
            default:
                y1.l_2.a(state);
                onFinished.a();
                break;
        }
        return ve.a0_2.a;
    }
}
