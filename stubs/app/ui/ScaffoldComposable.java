// Stand-in for the material Scaffold: runs its top bar, then its content.
package app.ui;

import app.modifier.Modifier;
import app.ops.ComposableLambda;
import app.ops.Composer;

/**
 * Unlike Scaffold, passes null padding and ignores other slots.
 */
public final class ScaffoldComposable {
    private ScaffoldComposable() {
    }

    public static void scaffold(Modifier modifier, ComposableLambda topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, ComposableLambda content, Composer composer, int changed, int defaults) {
        topBar.invoke(composer);
        content.invoke(null, composer);
    }
}
