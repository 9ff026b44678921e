package customer;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.core.SuspendBlock;
import app.customer.CustomerViewModel;
import app.customer.ShowError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

import menu.MenuViewModel;

import nl.garleza.app.main.MainComposeActivity;
import nl.garleza.app.ui.LoginActivity;

/**
 * The tasks MainComposeActivity launches in its lifecycle scope, chosen by kind. 0 collects the
 * customer's events: a customer that could not be loaded (no session, or a refused one) sends the
 * user to the login screen, as the readable home does. Any other kind collects the settings
 * actions (SuspendBlock 13) and carries them out with the activity.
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
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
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
