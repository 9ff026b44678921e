package address;

/**
 * No-argument counterpart of CleanupCallback, with the same order: state first, then onFinished.
 */
public final class CleanupRunnable implements jf.a_2 {

    public final y1.l_2 state;
    public final jf.a_2 onFinished;
    public final int mode;

    public CleanupRunnable(y1.l_2 state, jf.a_2 onFinished, int i){
        this.mode = i;
        this.state = state;
        this.onFinished = onFinished;
    }

    @Override
    public final Object a() {
        switch(mode){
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
