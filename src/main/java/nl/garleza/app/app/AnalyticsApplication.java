package nl.garleza.app.app;

import android.app.Application;
import android.content.Context;

import app.di.ScreenComponent;

import com.google.firebase.analytics.FirebaseAnalytics;

import nl.garleza.app.util.RxJavaUtil;
import nl.garleza.app.util.firebase.FirebaseTree;

import timber.log.Timber;

/**
 * Builds the dependency graph once for the whole process, and sets up crash reporting and the
 * handler for errors no RxJava subscriber receives.
 */
public class AnalyticsApplication extends Application {

    public static int INIT_VALUE = 0;

    private ApplicationComponent applicationComponent;

    /** The other version's graph, which its screens inject from. */
    public ScreenComponent screenComponent;

    private FirebaseAnalytics mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder().application(this).build();
        screenComponent = new ScreenComponent(this);
        Timber.plant(new FirebaseTree(this));
        RxJavaUtil.setRxErrorHandler();
    }

    public static ApplicationComponent getApplicationComponent(Context context) {
        return ((AnalyticsApplication) context.getApplicationContext()).applicationComponent;
    }

    /**
     * The analytics instance, made on first use.
     */
    public synchronized FirebaseAnalytics getDefaultTracker() {
        if (mTracker == null) {
            mTracker = FirebaseAnalytics.getInstance(this);
        }
        return mTracker;
    }
}
