/*
 * Runs one action picked by the mode number given at construction and casts source to the type
 * that mode needs. Mode 5 finishes a user-information activity and returns Kotlin's Unit. Mode 26
 * returns the analytics instance for an application.
 */
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import nl.garleza.app.app.AnalyticsApplication;
import nl.garleza.app.ui.UserInformationActivity;

public final class SwitchSupplier implements app.functional.NullarySupplier {

    public final int mode;
    public final Object source;


    public SwitchSupplier(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object get() {
        // Any mode other than 5 or 26 throws an AssertionError carrying the mode. The source must
        // be of the type its mode casts to, or the cast fails.
        switch (this.mode) {
            case 5: {
                final var self = (UserInformationActivity) this.source;
                self.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                var self = (AnalyticsApplication) source;
                var analytics = FirebaseAnalytics.getInstance(self);
                analytics.getClass();
                return analytics;
            }
            default:
                throw new AssertionError(this.mode);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
