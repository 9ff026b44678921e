// Stand-in for the material Scaffold: runs its top bar, then its content.
package app.ui;

import app.ops.Composer;
import app.ops.ComposableLambda;
import app.modifier.Modifier;

public final class w2_2 {
    private w2_2() {
    }

    public static void a(Modifier modifier, ComposableLambda topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        topBar.invoke(composer);
        content.invoke(null, composer);
    }
}
