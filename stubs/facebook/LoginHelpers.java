// Stand-in for the Facebook SDK's login helpers.
package facebook;

import android.content.Context;
import android.os.Bundle;

/**
 * isPublishPermission: whether a permission asks to publish or manage (not allowed in a read login);
 * newAuthLoggerBundle: the bundle a login event is logged with; INSTANCE.loggerFor: the login logger
 * for a context.
 */
public final class LoginHelpers {

    public static final LoginHelpers INSTANCE = new LoginHelpers();

    public static boolean isPublishPermission(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    public static Bundle newAuthLoggerBundle(String authId) {
        Bundle bundle = new Bundle();
        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
        bundle.putString("0_auth_logger_id", authId);
        bundle.putString("3_method", "");
        bundle.putString("2_result", "");
        bundle.putString("5_error_message", "");
        bundle.putString("4_error_code", "");
        bundle.putString("6_extras", "");
        return bundle;
    }

    public LoginLogger loggerFor(Context context) {
        return context == null ? null : new LoginLogger(context);
    }
}
