package address;

/**
 * Mode picks the composable that receives content. Modes 0 and 1 pass f1.u_2.A(1), and the others
 * pass f1.u_2.A(7).
 */
public final class NavigationAction implements jf.p_2 {

    public final t1.p_2 content;
    public final int mode;

    public NavigationAction(t1.p_2 content, int flag, int mode){
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object f(Object arg1, Object arg2) {

        switch (this.mode){
            case 0: {
                f1.t_2 composer = (f1.t_2)arg1;
                AccountScreen.accountScreen(content, composer, f1.u_2.A(1));
                break;
            }
            case 1: {
                f1.t_2 composer = (f1.t_2)arg1;
                e0.l_2.a(content, composer, f1.u_2.A(1));
                break;
            }
            case 2: {
                f1.t_2 composer = (f1.t_2)arg1;
                m6.m_2.e(content, composer, f1.u_2.A(7));
                break;
            }
            default: {
                f1.t_2 composer = (f1.t_2)arg1;
                wg.g_2.c(content, composer, f1.u_2.A(7));
                break;
            }
        }

        // Every mode returns the same unit value.
        return ve.a0_2.a;
    }
}
