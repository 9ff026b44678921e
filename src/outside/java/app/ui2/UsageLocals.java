/*
 * Holds two lazily supplied values. The first comes from a FunctionAction, and the second from the
 * ThemeColor that ValueSupplier builds.
 */
package app.ui2;

import core.FunctionAction;
import app.ops.LazyValueSource;

public abstract class UsageLocals {
    public static final LazyValueSource primaryLocal;
    public static final LazyValueSource secondaryLocal;

    static {
        FunctionAction action = new FunctionAction(23);
        primaryLocal = new LazyValueSource(action);
        secondaryLocal = new LazyValueSource(ValueSupplier.INSTANCE);
    }
}
