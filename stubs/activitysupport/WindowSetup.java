// Stand-in for the window setup a screen of the other version runs before it is created.
package activitysupport;

import android.app.Activity;
import android.view.View;

/** Lets the screen's content draw behind the system bars (the insets listeners pad it). */
public final class WindowSetup {

    private WindowSetup() {
    }

    public static void apply(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
