// Stand-in for the material Scaffold: runs its top bar, then its content.
package app.ui;

import app.ops.Composer;

public final class w2_2 {
    private w2_2() {
    }

    public static void a(t1.p_2 modifier, n1.c_2 topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            n1.c_2 content, Composer composer, int changed, int defaults) {
        topBar.invoke(composer);
        content.invoke(null, composer);
    }
}
