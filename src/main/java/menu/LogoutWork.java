package menu;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The logout work of the settings tab, run on the view model's dispatcher: the stored session and
 * customer values are cleared, as the readable logout clears the preferences.
 */
public final class LogoutWork implements Function2<Object, Continuation<? super Unit>, Object> {
    private final MenuViewModel viewModel;

    public LogoutWork(MenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        viewModel.preferences.edit().clear().commit();
        return Unit.INSTANCE;
    }
}
