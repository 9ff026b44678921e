// Stand-in for a material container composable: runs its content.
package material;

import app.ops.Composer;
import app.ops.ComposableLambda;

public final class Container {
    private Container() {
    }

    public static void content(ComposableLambda content, Object modifier, Object shape, Object colors, float elevation,
            Object border, Object padding, Composer composer, int changed, int defaults) {
        content.invoke(composer);
    }
}
