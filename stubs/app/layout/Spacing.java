// Stand-in for padding and Spacer; the stand-in lays nothing out.
package app.layout;

import app.modifier.Modifier;
import app.ops.Composer;

public final class Spacing {
    private Spacing() {
    }

    /** padding(all). */
    public static Modifier padding(Modifier modifier, float all) {
        return modifier;
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier;
    }

    /** Spacer. */
    public static void spacer(Composer composer, Modifier modifier) {
    }
}
