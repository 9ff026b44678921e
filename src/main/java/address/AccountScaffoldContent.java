// The scaffold content of the user-information screen: it places the account screen in the scaffold.
package address;

import app.functional.TernaryFunction;
import app.ops.Composer;
import app.modifier.Modifiers;

public final class AccountScaffoldContent implements TernaryFunction {

    @Override
    public Object apply(Object padding, Object composer, Object changed) {
        AccountScreen.AccountScreen(Modifiers.EMPTY, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
