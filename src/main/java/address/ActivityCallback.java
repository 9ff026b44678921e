/*
 * Runs a one-time setup step on a host activity when called as a ContextListener. The branch
 * chosen by kind casts the stored target, sets its injected flag on the first call and reads its
 * generated component as an ApplicationComponent. Any later call returns at once, because injected
 * is then already true.
 */
package address;

import app.activity.context.ContextListener;
import base.HostActivity;
import nl.garleza.app.main.MainComposeActivity;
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
                if (!activity.injected) {
                    // The flag is set before generatedComponent() is read. A ClassCastException or
                    // NullPointerException from the next line therefore still leaves the target
                    // marked. The component is only checked, not stored.
                    activity.injected = true;
                    ((ApplicationComponent) activity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                MainComposeActivity activity2 = (MainComposeActivity) this.target;
                if (!activity2.injected) {
                    activity2.injected = true;
                    ((ApplicationComponent) activity2.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
