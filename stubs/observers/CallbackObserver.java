// Thin stand-in for RxJava's LambdaObserver under the name the other version's code uses.
package observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/** Hands each value to one consumer and an error to the other; disposing stops both. */
public final class CallbackObserver implements Observer<Object>, Disposable {

    private final LambdaObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public CallbackObserver(Consumer<?> onNext, Consumer<? super Throwable> onError) {
        this.observer = new LambdaObserver<>((Consumer<Object>) onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
