// Stand-in for CircularProgressIndicator: emits a progress node.
package material;

import app.ops.Composer;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gap, Composer composer, int changed, int defaults) {
        // Every drawing argument is ignored here, unlike Material's indicator.
        composer.emit(new Composer.Node("progress"));
    }
}
