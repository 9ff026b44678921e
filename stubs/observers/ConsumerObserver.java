// Thin stand-in for RxJava's ConsumerSingleObserver (Single.subscribe(onSuccess, onError)) under the name the other version's code uses.
package observers;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class ConsumerObserver implements SingleObserver<Object>, Disposable {
    private final ConsumerSingleObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public ConsumerObserver(int kind, Consumer onSuccess, Consumer onError) {
        this.observer = new ConsumerSingleObserver<Object>(onSuccess, onError);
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
