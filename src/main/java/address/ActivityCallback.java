package address;

import app.activity.context.ContextListener;
// import app.di.RootComponent; // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
// import app.graph.ActivityGraph; // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
import base.HostActivity;
// import nl.garleza.app.main.MainComposeActivity; // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
import nl.garleza.app.app.ApplicationComponent;
import nl.garleza.app.ui.UserInformationActivity;

/**
 * kind selects the target type: 0 is UserInformationActivity, anything else is
 * MainComposeActivity. A target of another type throws ClassCastException.
 */
public final class ActivityCallback implements ContextListener {
    public final int kind;
    public final HostActivity target;

    public ActivityCallback(HostActivity hostActivity, int i) {
        this.kind = i;
        this.target = hostActivity;
    }

    @Override
    public final void run(HostActivity hostActivity) {
        switch (this.kind) {
            case 0:
                UserInformationActivity activity = (UserInformationActivity) this.target;
                // The injected flag makes this work happen only once per activity, however often
                // the callback runs.
                if (!activity.injected) {
                    activity.injected = true;
                    ((ApplicationComponent) activity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                // MainComposeActivity activity2 = (MainComposeActivity) this.target; // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
                // if (!activity2.injected) { // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
                    // activity2.injected = true; // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
                    // RootComponent rootComponent = (RootComponent) activity2.generatedComponent(); // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
                    // activity2.graph = new ActivityGraph(rootComponent.moduleHolder); // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
                    // return; // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
                // } // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
                // return; // WHEN-BUILT: src/outside/java/nl/garleza/app/main/MainComposeActivity.java
        }
    }
}
