// Thin stand-in for AppCompat's AlertDialog.Builder under the name the other version's code uses.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Builds a message dialog. */
public final class AlertBuilder {

    private final AlertDialog.Builder builder;

    public AlertBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public void setMessage(int messageId) {
        builder.setMessage(messageId);
    }

    /** An OK button that closes the dialog. */
    public void addOkButton() {
        builder.setPositiveButton(android.R.string.ok, null);
    }

    public AlertDialog create() {
        return builder.create();
    }
}
