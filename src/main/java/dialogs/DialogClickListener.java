/*
 * Dialog button listener whose behaviour is fixed by a kind chosen at construction; only kind 1
 * does anything, and every other kind ignores the click.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Click listeners of dialog buttons, by kind: 1 finishes the activity.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    private final int kind;
    private final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // The target must be an Activity here, or the cast throws ClassCastException.
            case 1:
                ((Activity) target).finish();
                break;
        }
    }
}
