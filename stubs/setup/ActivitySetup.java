// Stand-in for the setup hook that screens call from onCreate; its callers show no work of it.
package setup;

import android.app.Activity;

public final class ActivitySetup {

    public static void apply(Activity activity) {
    }
}
