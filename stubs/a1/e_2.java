// Stand-in for the material TopAppBar: runs its navigation icon and title.
package a1;

import app.ops.Composer;

public final class e_2 {
    private e_2() {
    }

    public static void b(n1.c_2 title, Object modifier, n1.c_2 navigationIcon, Object actions, float expandedHeight,
            Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        navigationIcon.invoke(composer);
        title.invoke(composer);
    }
}
