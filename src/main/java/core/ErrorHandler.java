// A merged function class of the other version's build; only the error logger (13) of the addresses screen is used.
package core;

import app.functional.UnaryFunction;

import timber.log.Timber;

/** Block 13 logs the error it is given. */
public final class ErrorHandler implements UnaryFunction {

    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        Timber.e((Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
