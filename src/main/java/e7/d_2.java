// The logout receiver of the other version's activities: kind 1 of a merged BroadcastReceiver class of that build, the only kind used.
package e7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import address.BaseActivity;

/** Kind 1 logs its BaseActivity out on the logout broadcast. */
public final class d_2 extends BroadcastReceiver {

    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((BaseActivity) target).logout();
    }
}
