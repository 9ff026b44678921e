// Stand-in for the Play services availability check: the stand-in device has Play services.
package playservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public final class PlayServicesAvailability {

    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    /** ConnectionResult.SUCCESS, or the code of what is missing or too old. */
    public final int checkAvailability(Context context, int minVersionCode) {
        return ConnectionResult.SUCCESS;
    }

    /** The dialog that tells of a failed check; the request code is that of its resolution. */
    public final Dialog createErrorDialog(Activity activity, int code, int requestCode,
            DialogInterface.OnCancelListener cancelListener) {
        return new AlertDialog.Builder(activity).setMessage(new ConnectionResult(code).toString())
                .setOnCancelListener(cancelListener).create();
    }
}
