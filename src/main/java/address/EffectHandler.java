/*
 * Turns values emitted from a Kotlin flow into visible effects on the stored context. With kind 0
 * each UiEvent becomes a long toast whose text depends on the event type and message key. With any
 * other kind each SettingsAction becomes an Intent that is started from the context, after a
 * logout task when the action is Logout. A value of an unexpected type goes to Unreachable.fail,
 * and emit then returns null instead of Unit.
 */
package address;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import config.LogoutConfig;

import listeners.LogoutListener;

import kotlin.jvm.internal.Intrinsics;

import session.LogoutTask;

import settings.Logout;
import settings.ManageAddresses;
import settings.OpenUserInformation;
import settings.SendFeedback;
import settings.SettingsAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import errors.Unreachable;

import nl.garleza.app.R;
import nl.garleza.app.ui.ManageAddressesActivity;
import nl.garleza.app.ui.LoginActivity;
import nl.garleza.app.ui.UserInformationActivity;

/**
 * Collects emitted values. Kind 0 shows a toast for a UiEvent; any other kind carries out a
 * SettingsAction of the home's settings tab.
 */
public final class EffectHandler implements FlowCollector {

    /**
     * 0 handles UiEvent values; every other value handles SettingsAction values.
     */
    public final int kind;

    /**
     * Used for strings, toasts and starting activities; for the Logout action it must also be a
     * FragmentActivity.
     */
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
                // Default text: a success with an unknown key still shows operation_failed, so
                // only the two listed keys get their own success messages.
                int messageId = R.string.operation_failed;
                if (isSuccess) {
                    ShowSuccess showSuccess = (ShowSuccess) uiEvent;
                    if (showSuccess.messageKey.equals("customer_successfully_changed")) {
                        messageId = R.string.customer_successfully_changed;
                    } else if (showSuccess.messageKey.equals("password_successfully_changed")) {
                        messageId = R.string.password_successfully_changed;
                    }
                    String string = context.getString(messageId);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, string, 1).show();
                } else if (uiEvent instanceof ShowError) {
                    String errorString = context.getString(R.string.operation_failed);
                    Toast.makeText(context, errorString, 1).show();
                } else {
                    Unreachable.fail();
                    return null;
                }
                break;
            default:
                SettingsAction action = (SettingsAction) value;
                // Actions are singleton objects compared with Intrinsics.areEqual, so each branch
                // matches one instance.
                boolean isFeedback = Intrinsics.areEqual(action, SendFeedback.INSTANCE);
                Intent intent = null;
                if (!isFeedback) {
                    if (Intrinsics.areEqual(action, Logout.INSTANCE)) {
                        new LogoutTask(new LogoutConfig(10));
                        // The logout path casts the context, so this handler must be built with a
                        // FragmentActivity to handle that action.
                        FragmentActivity hostActivity = (FragmentActivity) context;
                        LogoutListener listener = new LogoutListener(11);
                        // The logout task is started first, and LoginActivity is launched through
                        // startActivity below right after start returns.
                        new LogoutTask(hostActivity, listener).start();
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so Back
                        // does not return to the logged-in screens.
                        loginIntent.addFlags(268468224);
                        intent = loginIntent;
                    } else if (Intrinsics.areEqual(action, ManageAddresses.INSTANCE)) {
                        intent = new Intent(context, ManageAddressesActivity.class);
                    } else if (Intrinsics.areEqual(action, OpenUserInformation.INSTANCE)) {
                        intent = new Intent(context, UserInformationActivity.class);
                        intent.addFlags(335544320);
                    } else {
                        Unreachable.fail();
                        return null;
                    }
                } else {
                    // Feedback opens a mail app through an ACTION_SENDTO mailto Intent, with a
                    // subject that appends the device's Android release.
                    Uri uriFromParts = Uri.fromParts("mailto", "info@energyapp.example", null);
                    Intent feedbackIntent = new Intent("android.intent.action.SENDTO", uriFromParts);
                    feedbackIntent.putExtra("android.intent.extra.SUBJECT", "Feedback. EnergyApp v.1.19 " + (" Android v." + Build.VERSION.RELEASE));
                    intent = feedbackIntent;
                }
                // Every branch that gets here has set intent, so exactly one activity is started
                // per action.
                context.startActivity(intent);
                break;
        }
        return result;
    }
}
