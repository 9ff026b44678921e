// A merged class of the other version's build that hands RxJava's function and consumer calls to the app's functions (the costs chart's 9 to 12).
package app.functional.adapters;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * As a BiFunction (kind 9 of the costs chart) it calls a two-argument function; as a Function (10)
 * or a Consumer (11, 12) a one-argument one.
 */
public final class FunctionAdapter implements BiFunction<Object, Object, Object>, Function<Object, Object>, Consumer<Object> {

    public final int kind;
    public final Object function;

    public FunctionAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object first, Object second) {
        return ((BinaryFunction) function).apply(first, second);
    }

    @Override
    public Object apply(Object value) {
        return ((UnaryFunction) function).apply(value);
    }

    @Override
    public void accept(Object value) {
        ((UnaryFunction) function).apply(value);
    }
}
