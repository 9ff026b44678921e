// Stand-in for a material container composable: runs its content.
package material;

import app.ops.Composer;

public final class Container {
    private Container() {
    }

    public static void content(n1.c_2 content, Object modifier, Object shape, Object colors, float elevation,
            Object border, Object padding, Composer composer, int changed, int defaults) {
        content.invoke(composer);
    }
}
