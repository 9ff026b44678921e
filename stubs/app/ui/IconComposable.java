// Stand-in for the material Icon composable: emits an icon node carrying its content description.
package app.ui;

import app.ops.Composer;
import app.vector.VectorImage;

public final class IconComposable {
    private IconComposable() {
    }

    public static void icon(VectorImage image, String contentDescription, Object modifier, long tint,
            Composer composer, int changed, int defaults) {
        Composer.Node node = new Composer.Node("icon");
        node.text = contentDescription;
        composer.emit(node);
    }
}
