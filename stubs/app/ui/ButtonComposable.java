// Stand-in for the material Button and IconButton: emit a button node holding its content.
package app.ui;

import app.functional.NullarySupplier;
import app.modifier.Modifier;
import app.ops.ComposableLambda;
import app.ops.Composer;

/**
 * Unlike Material's Button and IconButton, these draw nothing and ignore modifier, shape, colors
 * and elevation.
 */
public final class ButtonComposable {
    private ButtonComposable() {
    }

    public static void button(NullarySupplier onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer.Node node = new Composer.Node("button");
        node.onClick = onClick;
        node.enabled = enabled;
        composer.emit(node);
        composer.inside(node, () -> content.invoke(null, composer));
    }

    public static void iconButton(int changed, Object modifier, Object colors, Composer composer, NullarySupplier onClick,
            ComposableLambda content, boolean defaults) {
        Composer.Node node = new Composer.Node("button");
        node.onClick = onClick;
        composer.emit(node);
        composer.inside(node, () -> content.invoke(composer));
    }
}
