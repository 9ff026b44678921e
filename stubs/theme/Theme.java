// Stand-in for the app's Compose theme: the stand-in has no colours or fonts, so it runs its content.
package theme;

import app.ops.Composer;

public final class Theme {
    private Theme() {
    }

    public static void appTheme(boolean darkTheme, boolean dynamicColor, n1.c_2 content, Composer composer, int changed) {
        content.invoke(composer);
    }
}
