// Stand-in for the material NavigationBar: a layout node whose items are composed in a row scope.
package ui;

import app.ops.Composer;
import app.ops.ComposableLambda;

public final class NavigationBarKt {
    /** The row scope the items are composed in. */
    public static final Object ROW_SCOPE = new Object();

    private NavigationBarKt() {
    }

    public static void NavigationBar(ComposableLambda content, Composer composer, int changed) {
        Composer.Node row = new Composer.Node("layout");
        composer.emit(row);
        composer.inside(row, () -> content.invoke(ROW_SCOPE, composer));
    }
}
