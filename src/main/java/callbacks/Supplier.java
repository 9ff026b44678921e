package callbacks;

import app.live.LiveState;

import io.reactivex.functions.BiFunction;

/**
 * Kind 11: the live states after the first carry their change in power against the one before.
 */
public final class Supplier implements BiFunction<Object, Object, Object> {
    public final int kind;

    public Supplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object previous, Object current) {
        return ((LiveState) current).after((LiveState) previous);
    }
}
