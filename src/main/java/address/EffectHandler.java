package address;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import errors.Unreachable;

import nl.garleza.app.R;

/**
 * Collects emitted values. Kind 0 shows a toast for a UiEvent; the other kinds (settings actions)
 * are out of the build.
 */
public final class EffectHandler implements FlowCollector {

    public final int kind;

    public final Context context;

    public EffectHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object emit(Object value, Continuation resumption) {
        Unit result = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                UiEvent uiEvent = (UiEvent) value;
                boolean isSuccess = uiEvent instanceof ShowSuccess;
                // A success key not matched below falls back to the generic failure message, so a
                // new key needs its own branch here.
                int messageId = R.string.operation_failed;
                if (isSuccess) {
                    ShowSuccess showSuccess = (ShowSuccess) uiEvent;
                    if (showSuccess.messageKey.equals("customer_successfully_changed")) {
                        messageId = R.string.customer_successfully_changed;
                    } else if (showSuccess.messageKey.equals("password_successfully_changed")) {
                        messageId = R.string.password_successfully_changed;
                    }
                    String string = context.getString(messageId);
                    Toast.makeText(context, string, 1).show();
                } else if (uiEvent instanceof ShowError) {
                    String errorString = context.getString(R.string.operation_failed);
                    Toast.makeText(context, errorString, 1).show();
                } else {
                    // Only ShowSuccess and ShowError are expected. Any other event goes to
                    // Unreachable.fail, and null is returned instead of the unit result.
                    Unreachable.fail();
                    return null;
                }
                break;
            default:
                throw new AssertionError(this.kind);
        }
        return result;
    }
}
