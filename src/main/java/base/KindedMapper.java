// The merged adapter of the other version's build that hands an RxJava mapper to a Kotlin function (kind 28: the live readings' mapping).
package base;

import io.reactivex.functions.Function;

import app.functional.UnaryFunction;

/** Every kind maps the value with its function. */
public final class KindedMapper implements Function<Object, Object> {

    public final int kind;
    public final UnaryFunction function;

    public KindedMapper(int kind, UnaryFunction function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.apply(value);
    }
}
