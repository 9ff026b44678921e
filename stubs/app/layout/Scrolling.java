// Stand-in for rememberScrollState and verticalScroll.
package app.layout;

import app.modifier.Modifier;
import app.ops.Composer;

public final class Scrolling {
    private Scrolling() {
    }

    public static Object rememberScrollState(Composer composer) {
        // Gives null, where Compose returns a ScrollState.
        return null;
    }

    public static Modifier verticalScroll(Modifier modifier, Object scrollState) {
        return modifier;
    }
}
