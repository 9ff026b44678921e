package managers;

import android.app.Activity;

import core.ActivityRef;

import nl.garleza.app.app.AnalyticsApplication;

/**
 * Gives an activity the app's dependency component and keeps a reference to the activity from its
 * injection until onDestroy clears it.
 */
public final class ComponentHolder {
    private final Activity activity;
    public ActivityRef activityRef;

    public ComponentHolder(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        return AnalyticsApplication.getApplicationComponent(activity);
    }

    public void inject() {
        activityRef = new ActivityRef(activity);
    }
}
