// Stand-in for RxJava's internal hiding observer (ObservableHide's).
package operators;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Passes everything on to the observer it wraps. */
public final class HidingObserver implements Observer<Object> {

    private final Observer<Object> observer;

    @SuppressWarnings("unchecked")
    public HidingObserver(Observer<?> observer, int kind) {
        this.observer = (Observer<Object>) observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Hands on d itself, whereas RxJava's hiding observer hands on itself instead.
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
}
