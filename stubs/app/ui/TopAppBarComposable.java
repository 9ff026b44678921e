// Stand-in for the material TopAppBar: runs its navigation icon and title.
package app.ui;

import app.ops.ComposableLambda;
import app.ops.Composer;

public final class TopAppBarComposable {
    private TopAppBarComposable() {
    }

    public static void topAppBar(ComposableLambda title, Object modifier, ComposableLambda navigationIcon, Object actions,
            float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        navigationIcon.invoke(composer);
        title.invoke(composer);
    }
}
