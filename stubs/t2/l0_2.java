// Stand-in for the Android composition locals: b is LocalContext.
package t2;

import app.ops.c3_2;

public final class l0_2 {
    public static final c3_2 b = new c3_2(null);
}
