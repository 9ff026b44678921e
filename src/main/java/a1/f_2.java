// The scaffold-content lambda of the user-information screen: kind 1 places the account screen in the scaffold.
package a1;

import address.AccountScreen;

import app.functional.TernaryFunction;
import app.ops.Composer;

public final class f_2 implements TernaryFunction {
    private final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object padding, Object composer, Object changed) {
        AccountScreen.AccountScreen(t1.m_2.a, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
