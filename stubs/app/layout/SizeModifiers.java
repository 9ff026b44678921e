// Stand-in for the size modifiers: fillMaxWidth, fillMaxSize and height.
package app.layout;

import app.modifier.Modifier;

public final class SizeModifiers {
    public static final FillElement FILL_MAX_WIDTH = new FillElement();
    public static final FillElement FILL_MAX_SIZE = new FillElement();

    private SizeModifiers() {
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier;
    }
}
