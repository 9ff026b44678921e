// Stand-in for the material TopAppBar: runs its navigation icon and title.
package a1;

import app.ops.Composer;
import app.ops.ComposableLambda;

public final class e_2 {
    private e_2() {
    }

    public static void b(ComposableLambda title, Object modifier, ComposableLambda navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        navigationIcon.invoke(composer);
        title.invoke(composer);
    }
}
