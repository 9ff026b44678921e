// The app's Compose theme: with nothing drawn here it sets no colours or fonts, and runs its content.
package theme;

import app.ops.Composer;
import app.ops.ComposableLambda;

public final class Theme {
    private Theme() {
    }

    public static void appTheme(boolean darkTheme, boolean dynamicColor, ComposableLambda content, Composer composer, int changed) {
        content.invoke(composer);
    }
}
