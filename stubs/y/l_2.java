// Stand-in for rememberScrollState and verticalScroll.
package y;

import app.ops.Composer;

public final class l_2 {
    private l_2() {
    }

    public static Object j(Composer composer) {
        return null;
    }

    public static t1.p_2 m(t1.p_2 modifier, Object scrollState) {
        return modifier;
    }
}
