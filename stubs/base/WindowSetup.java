// Stand-in for enableEdgeToEdge: the stand-in draws no system bars.
package base;

import android.app.Activity;

public final class WindowSetup {
    private WindowSetup() {
    }

    public static void apply(Activity activity) {
    }
}
