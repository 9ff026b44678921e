/*
 * When run, clears the pending resolution of the holder's lifecycle helper and disconnects that
 * helper. It then dismisses the given dialog only if it is still showing.
 */
package app.connection;

import android.app.AlertDialog;
import android.app.Dialog;

import tasks.KindedTask;

public final class DismissDialogTask extends KindedTask {

    public final ClientHelperHolder helper;
    public final AlertDialog dialog;

    public DismissDialogTask(ClientHelperHolder helper, AlertDialog dialog) {
        super(11);
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public final void x() {
        ClientLifecycleHelper lifecycleHelper = (ClientLifecycleHelper) helper.lifecycleHelper;
        lifecycleHelper.resolution.set(null);
        lifecycleHelper.disconnect();
        Dialog dialog = this.dialog;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
