// Stand-in for padding and Spacer; the stand-in lays nothing out.
package e0;

import app.ops.Composer;

public final class b_2 {
    private b_2() {
    }

    /** padding(all). */
    public static t1.p_2 p(t1.p_2 modifier, float all) {
        return modifier;
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static t1.p_2 r(t1.p_2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    /** Spacer. */
    public static void d(Composer composer, t1.p_2 modifier) {
    }
}
