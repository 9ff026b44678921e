// Stand-in for the shared no-op lambda a disabled text field is given as its change callback.
package a0;

import app.functional.UnaryFunction;

public final class e_2 implements UnaryFunction {
    public e_2(int kind) {
    }

    @Override
    public Object apply(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
