/*
 * Handles a click on a menu item with the action chosen by kind: logging out, opening address
 * management, composing a feedback email, or opening the user information screen, each on a
 * BaseActivity target. Every handled kind returns false. Any throwable raised while handling is
 * rethrown as it is.
 */
package address;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import nl.garleza.app.ui.ManageAddressesActivity;
import nl.garleza.app.ui.UserInformationActivity;

/**
 * Kinds 0 to 3 expect a BaseActivity target; built code constructs no other kind.
 */
public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Fixed at construction; a value outside 0 to 3 throws AssertionError on the first click.
     */
    public final int kind;
    public final Object target;

    public MenuItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            switch (this.kind) {
                case 0: {
                    ((BaseActivity) this.target).logout();
                    // Returning false leaves the item's normal handling to run.
                    return false;
                }
                case 1: {
                    BaseActivity activity = (BaseActivity) this.target;
                    activity.startActivity(new Intent(activity, ManageAddressesActivity.class));
                    return false;
                }
                case 2: {
                    BaseActivity activity = (BaseActivity) this.target;
                    // Builds a SENDTO mailto intent; the subject carries device name, Android
                    // release and the stored "user" preference, or an empty string when that is
                    // unset.
                    Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "info@company.example", null));
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    // Uses the model alone when it already starts with the manufacturer, otherwise
                    // manufacturer, a space and the model: manufacturer "abc" with model "abc 5"
                    // gives the model only, and with model "q7" gives the manufacturer followed by
                    // " q7".
                    String deviceInfo = model.startsWith(manufacturer) ? BaseActivity.capitalizeFirst(model) : BaseActivity.capitalizeFirst(manufacturer) + " " + model;
                    emailIntent.putExtra("android.intent.extra.SUBJECT", "Feedback. HomeEnergyApp v.1.19 " + deviceInfo + " Android v." + Build.VERSION.RELEASE + " from " + PreferenceManager.getDefaultSharedPreferences(activity).getString("user", ""));
                    activity.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                    return false;
                }
                case 3: {
                    BaseActivity activity = (BaseActivity) this.target;
                    activity.startActivity(new Intent(activity, UserInformationActivity.class));
                    return false;
                }
                default:
                    // An unknown kind fails here, and the catch below rethrows the AssertionError
                    // unchanged.
                    throw new AssertionError(this.kind);
            }
        } catch (Throwable thrown) {
            // Any failure propagates unchanged. sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged whatever
        // its type; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
