// Stand-in for the Facebook SDK's login helpers under the obfuscated name the other version's code uses.
package m7;

import android.content.Context;
import android.os.Bundle;

/**
 * d: whether a permission asks to publish or manage (not allowed in a read login); b: the bundle a
 * login event is logged with; a.c: the login logger for a context.
 */
public final class w_2 {

    public static final w_2 a = new w_2();

    public static boolean d(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage"));
    }

    public static Bundle b(String authId) {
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

    public t_2 c(Context context) {
        return context == null ? null : new t_2(context);
    }
}
