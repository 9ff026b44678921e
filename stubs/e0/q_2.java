// Stand-in for columnMeasurePolicy.
package e0;

import app.ops.Composer;

public final class q_2 {
    private q_2() {
    }

    public static s_2 a(Object arrangement, Object alignment, Composer composer, int changed) {
        return new s_2();
    }
}
