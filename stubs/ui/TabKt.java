// Stand-in for the material navigation-bar item (RowScope.NavigationBarItem): emits a button node with its label, selected state and click.
package ui;

import app.ops.Composer;

import kotlin.jvm.functions.Function0;

public final class TabKt {
    private TabKt() {
    }

    public static void Tab(Object rowScope, boolean selected, Function0 onClick, n1.c_2 icon, Object modifier, boolean enabled,
            n1.c_2 label, boolean alwaysShowLabel, Object colors, Composer composer, int changed) {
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
