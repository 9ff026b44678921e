// Stand-in for the material Button (a) and IconButton (c): emit a button node holding its content.
package a1;

import app.functional.NullarySupplier;
import app.ops.Composer;
import app.ops.ComposableLambda;
import app.modifier.Modifier;

public final class h {
    private h() {
    }

    public static void a(NullarySupplier onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer.Node node = new Composer.Node("button");
        node.onClick = onClick;
        node.enabled = enabled;
        composer.emit(node);
        composer.inside(node, () -> content.invoke(null, composer));
    }

    public static void c(int changed, Object modifier, Object colors, Composer composer, NullarySupplier onClick,
            ComposableLambda content, boolean defaults) {
        Composer.Node node = new Composer.Node("button");
        node.onClick = onClick;
        composer.emit(node);
        composer.inside(node, () -> content.invoke(composer));
    }
}
