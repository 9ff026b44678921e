// Stand-in for the UI composition locals: i is LocalFocusManager.
package t2;

import app.ops.c3_2;

public final class j1_2 {
    public static final c3_2 i = new c3_2(new y1.l_2());
}
