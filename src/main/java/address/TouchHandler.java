/*
 * Handles touches for three screens, chosen by kind. Kind 0, on the add-address smart meter field,
 * opens the barcode scanner when a release lands on the field's trailing icon. Kind 2 pops the
 * back stack of an EmailLoginFragment's activity, and every other kind does the same for a
 * SignUpFragment. target holds the activity or fragment that matches the kind and is cast inside
 * its branch.
 */
package address;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.costs.EmailLoginFragment;
import app.costs.SignUpFragment;

import nl.garleza.app.barcodereader.BarcodeCaptureActivity;
import nl.garleza.app.settings.GlobalConstants;
import nl.garleza.app.ui.AddAddressActivity;

public final class TouchHandler implements View.OnTouchListener {

    /**
     * Chooses the branch in onTouch and fixes what type target must have.
     */
    public final int kind;

    /**
     * Must be an AddAddressActivity for kind 0, an EmailLoginFragment for kind 2, and a
     * SignUpFragment otherwise, or the cast fails.
     */
    public final Object target;

    public TouchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        Object target = this.target;
        FragmentManager fragmentStack = null;
        switch (this.kind) {
            case 0:
                AddAddressActivity addAddressActivity = (AddAddressActivity) target;
                // Only the release of the touch is acted on; down and move events fall through to
                // return false.
                if (motionEvent.getAction() == 1) {
                    float rawX = motionEvent.getRawX();
                    TextView codeView = addAddressActivity.mSmartMeterCode;
                    if (codeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                        throw null;
                    }
                    // The hit zone starts at the field's right edge minus the width of the
                    // right-hand drawable, index 2 of getCompoundDrawables. For example, right 900
                    // and a 60-wide icon accept releases at 840 or more.
                    int right = codeView.getRight();
                    TextView codeViewAgain = addAddressActivity.mSmartMeterCode;
                    if (codeViewAgain == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSmartMeterCode");
                        throw null;
                    }
                    // A touch on the trailing drawable opens the barcode scanner
                    if (rawX >= right - codeViewAgain.getCompoundDrawables()[2].getBounds().width()) {
                        Intent intent = new Intent(addAddressActivity, BarcodeCaptureActivity.class);
                        // The scanner is asked to auto-focus and to use the flash.
                        intent.putExtra("AUTO_FOCUS", true);
                        intent.putExtra("USE_FLASH", true);
                        // The scan result comes back to the activity under RC_BARCODE_CAPTURE,
                        // which its result handling has to match.
                        addAddressActivity.startActivityForResult(intent, GlobalConstants.RC_BARCODE_CAPTURE);
                        // Consuming the event keeps the field from also handling this tap.
                        return true;
                    }
                }
                // Returning false lets the field handle other touches normally, such as placing
                // the cursor.
                return false;
            case 2:
                if (motionEvent.getAction() != 1) {
                    break;
                }
                // getActivity can be null while the fragment is detached, and then nothing is
                // popped.
                FragmentActivity hostActivity = ((EmailLoginFragment) target).getActivity();
                if (hostActivity != null) {
                    fragmentStack = hostActivity.getSupportFragmentManager();
                }
                if (fragmentStack != null) {
                    fragmentStack.popBackStack();
                }
                break;
            default:
                if (motionEvent.getAction() != 1) {
                    break;
                }
                // requireActivity throws when the fragment has no activity, unlike the
                // null-tolerant kind 2 branch.
                FragmentManager stack = ((SignUpFragment) target).requireActivity().getSupportFragmentManager();
                stack.popBackStack();
                break;
        }
        // Kinds 2 and up enqueue one pop when the touch is released (1 is ACTION_UP) and consume
        // every event of the touch.
        return true;
    }
}
