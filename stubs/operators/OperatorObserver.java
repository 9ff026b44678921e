// Stand-in for the observer of RxJava's Single.map operator: maps the success value, then hands it on.
package operators;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class OperatorObserver implements SingleObserver<Object> {
    private final SingleObserver<Object> downstream;
    private final Function<Object, Object> mapper;

    @SuppressWarnings("unchecked")
    public OperatorObserver(int kind, SingleObserver downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            // A null mapped value goes on downstream here, whereas RxJava's map turns it into a
            // NullPointerException error.
            mapped = mapper.apply(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
