// Stand-in for the setup a screen of the other version runs once its content view is set.
package setup;

import android.app.Activity;

/** Nothing remains to set up once the content view is there: the window was set up before. */
public final class ActivitySetup {

    private ActivitySetup() {
    }

    public static void apply(Activity activity) {
        activity.getWindow().getDecorView().requestApplyInsets();
    }
}
