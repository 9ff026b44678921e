// The logout receiver of the other version's activities.
package address;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Logs its BaseActivity out on the logout broadcast. */
public final class LogoutReceiver extends BroadcastReceiver {

    public final BaseActivity target;

    public LogoutReceiver(BaseActivity target) {
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        target.logout();
    }
}
