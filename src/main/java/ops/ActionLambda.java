package ops;

import app.customer.Screen;
import app.ops.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions of the home screen, chosen by kind. Kind 22 selects its screen in the tab row's
 * selection state.
 */
public final class ActionLambda implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                ((MutableState) second).setValue((Screen) first);
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
