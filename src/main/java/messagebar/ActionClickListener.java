package messagebar;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityCompat;

/**
 * Click listeners of the message bars, by kind: 0 runs a bar's action (the listener) and dismisses
 * the bar; 1 requests the permissions for the activity under the camera permission's request code
 * (2).
 */
public final class ActionClickListener implements View.OnClickListener {

    private final int kind;
    private final Object target;
    private final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((View.OnClickListener) argument).onClick(v);
                ((MessageBar) target).dismiss();
                break;
            case 1:
                ActivityCompat.requestPermissions((Activity) target, (String[]) argument, 2);
                break;
        }
    }
}
