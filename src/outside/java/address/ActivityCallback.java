package address;

import app.activity.HostActivity;
import app.activity.context.ContextListener;
import app.compat.CompatActivity;
import app.compat.CompatDelegate;
import app.di.RootComponent;
import app.graph.ActivityGraph;
import app.store.StateStore;
import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.ui.UserInformationActivity;

/**
 * kind selects the target type: 0 is UserInformationActivity, 1 is CompatActivity, anything else
 * is MainComposeActivity. A target of another type throws ClassCastException.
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
                    ((UserInformationInjector) activity.generatedComponent()).getClass();
                    return;
                }
                return;
            case 1:
                CompatActivity compatActivity = (CompatActivity) this.target;
                CompatDelegate delegate = compatActivity.delegate();
                // The "androidx:appcompat" saved-state entry is consumed between begin and finish
                // on the delegate.
                delegate.begin();
                ((StateStore) compatActivity.savedStateOwner.registry).consume("androidx:appcompat");
                delegate.finish();
                return;
            default:
                MainComposeActivity activity2 = (MainComposeActivity) this.target;
                if (!activity2.injected) {
                    activity2.injected = true;
                    RootComponent rootComponent = (RootComponent) activity2.generatedComponent();
                    activity2.graph = new ActivityGraph(rootComponent.moduleHolder);
                    return;
                }
                return;
        }
    }
}
