// Stand-in for materializeModifier.
package t1;

import app.ops.Composer;

public final class a_2 {
    private a_2() {
    }

    public static p_2 c(Composer composer, p_2 modifier) {
        return modifier;
    }
}
