// Stand-in for materializeModifier.
package app.modifier;

import app.ops.Composer;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    /**
     * Returns the modifier as given; Compose expands composed elements.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
