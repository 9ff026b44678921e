// Stand-in for the material navigation-bar item (RowScope.NavigationBarItem): emits a button node with its label, selected state and click.
package ui;

import app.ops.Composer;

import kotlin.jvm.functions.Function0;
import app.ops.ComposableLambda;

public final class TabKt {
    private TabKt() {
    }

    public static void Tab(Object rowScope, boolean selected, Function0 onClick, ComposableLambda icon, Object modifier, boolean enabled,
            ComposableLambda label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
        Composer.Node node = new Composer.Node("button");
        node.selected = selected;
        node.onClick = onClick::invoke;
        composer.emit(node);
        composer.inside(node, () -> {
            icon.invoke(composer);
            label.invoke(composer);
        });
    }
}
