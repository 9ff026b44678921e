// The scaffold content of the user-information screen: it places the account screen in the scaffold.
package address;

import app.functional.TernaryFunction;
import app.ops.Composer;

public final class AccountScaffoldContent implements TernaryFunction {

    @Override
    public Object apply(Object padding, Object composer, Object changed) {
        AccountScreen.AccountScreen(t1.m_2.a, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
