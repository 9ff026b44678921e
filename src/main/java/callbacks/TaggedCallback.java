// The merged RxJava lambda adapter of the other version's build (tags 22 to 29 of the home's costs view model): as consumer or mapper it hands the item to its delegate function.
package callbacks;

import app.functional.UnaryFunction;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class TaggedCallback implements Consumer<Object>, Function<Object, Object> {
    private final UnaryFunction delegate;

    public TaggedCallback(int tag, UnaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object item) {
        delegate.apply(item);
    }

    @Override
    public Object apply(Object item) {
        return delegate.apply(item);
    }
}
