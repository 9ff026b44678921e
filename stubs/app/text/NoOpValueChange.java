// Stand-in for the shared no-op lambda a disabled text field is given as its change callback.
package app.text;

import app.functional.UnaryFunction;

public final class NoOpValueChange implements UnaryFunction {
    public NoOpValueChange(int kind) {
    }

    @Override
    public Object apply(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
