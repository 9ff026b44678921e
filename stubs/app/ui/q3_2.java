// Stand-in for LocalTypography.
package app.ui;

import app.ops.c3_2;

public final class q3_2 {
    public static final c3_2 a = new c3_2(new p3_2());
}
