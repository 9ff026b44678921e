/*
 * Gives every subclass the application's ScreenComponent through inject when the fragment is
 * attached, before its own onCreate runs.
 */
package app.costs;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import app.di.ScreenComponent;
import androidx.fragment.app.Fragment;

import nl.garleza.app.app.AnalyticsApplication;

public abstract class InjectingFragment extends Fragment {

    public abstract void inject(ScreenComponent analyticsApp);

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        final AnalyticsApplication analyticsApp = (AnalyticsApplication) context.getApplicationContext();
        final ScreenComponent component = analyticsApp.screenComponent;
        if (component != null) {
            inject(component);
            return;
        }
        // Reached only when the application holds no component; it throws IllegalStateException,
        // so inject is never called.
        Intrinsics.throwIllegalState("Required value was null.");
    }
}
