// Thin stand-in for RxJava's ConsumerSingleObserver under the name the other version's code uses.
package observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/** Hands a value to one consumer and an error to the other; disposing stops both. */
public final class SingleCallbackObserver implements SingleObserver<Object>, Disposable {

    private final ConsumerSingleObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public SingleCallbackObserver(int kind, Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        this.observer = new ConsumerSingleObserver<>((Consumer<Object>) onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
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
