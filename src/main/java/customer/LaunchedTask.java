package customer;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.lifecycle.ViewModelProvider;

import app.core.SuspendBlock;
import app.customer.CustomerViewModel;
import app.customer.ShowError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import menu.MenuViewModel;

import nl.garleza.app.R;
import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.ui.LoginActivity;
import nl.garleza.app.ui.ManageAddressesActivity;

/**
 * The tasks MainComposeActivity launches in its lifecycle scope, chosen by kind. 0 collects the
 * customer's events as the readable home answers them: a customer with no address is sent to the
 * address list, a session the server refuses is cleared and sent to the login screen, and any other
 * failure is reported. Any other kind collects the settings actions (SuspendBlock 13) and carries
 * them out with the activity.
 */
public final class LaunchedTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MainComposeActivity activity;
    public final int kind;

    public LaunchedTask(MainComposeActivity activity, Continuation<?> completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        MainComposeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                CustomerViewModel viewModel = (CustomerViewModel) activity.viewModelLazy.getValue();
                FlowCollector collector = (event, resumption) -> {
                    if (event instanceof ShowError) {
                        String message = ((ShowError) event).message;
                        if (message.equals(ShowError.NO_ADDRESSES)) {
                            Toast.makeText(activity, R.string.no_addresses, Toast.LENGTH_LONG).show();
                            activity.addressId = "";
                            activity.startActivity(new Intent(activity, ManageAddressesActivity.class));
                        } else if (message.equals(ShowError.UNAUTHORIZED)) {
                            PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply();
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        } else {
                            new AlertDialog.Builder(activity).setMessage(R.string.internet_problems)
                                    .setNegativeButton(R.string.retry, null).show();
                        }
                    }
                    return Unit.INSTANCE;
                };
                return viewModel.eventFlow.collect(collector, continuation);
            }
            default: {
                MenuViewModel viewModel = new ViewModelProvider(activity).get(MenuViewModel.class);
                return new SuspendBlock(viewModel, activity, null, 13).invoke(scope, continuation);
            }
        }
    }
}
