/*
 * Keeps every argument of one AccountScreen.AccountContent call so the call can be repeated later
 * with a new Composer. apply casts its first argument to a Composer and runs AccountContent again
 * with the stored state, five handlers, two actions, modifier and defaults. The stored changed
 * flags get bit 0 set and go through ComposeRuntime.updateChangedFlags before the call.
 */
package address;

import kotlin.Unit;

import app.functional.BinaryFunction;
import app.functional.NullarySupplier;
import app.functional.UnaryFunction;

import app.ops.Composer;
import app.ops.ComposeRuntime;
import app.modifier.Modifier;

/**
 * Re-invokes AccountScreen.AccountContent with the captured arguments. The incoming changed argument is
 * not read; the stored flags are used instead.
 */
public final class ContentWrapper implements BinaryFunction {

    /**
     * The user information state shown by AccountContent, passed through as captured.
     */
    public final UserInformationState state;

    public final UnaryFunction firstHandler;

    public final UnaryFunction secondHandler;

    public final UnaryFunction thirdHandler;

    public final UnaryFunction fourthHandler;

    public final UnaryFunction fifthHandler;

    public final NullarySupplier firstAction;

    public final NullarySupplier secondAction;

    public final Modifier modifier;

    /**
     * Changed flags of the captured call; apply ORs in 1, so for example 6 becomes 7 before the
     * update step.
     */
    public final int changed;

    /**
     * Passed to AccountContent unchanged on every apply.
     */
    public final int defaults;

    public ContentWrapper(UserInformationState state, UnaryFunction firstHandler, UnaryFunction secondHandler, UnaryFunction thirdHandler, UnaryFunction fourthHandler, UnaryFunction fifthHandler, NullarySupplier firstAction, NullarySupplier secondAction, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.fifthHandler = fifthHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedChanged = ComposeRuntime.updateChangedFlags(this.changed | 1);
        AccountScreen.AccountContent(this.state, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.firstAction, this.secondAction, this.modifier, composer, updatedChanged, this.defaults);
        // Unit is returned because the callback type requires a value.
        return Unit.INSTANCE;
    }
}
