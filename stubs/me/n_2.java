// Stand-in for RxJava's internal hiding observer (ObservableHide's) under the obfuscated name the code uses.
package me;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Passes everything on to the observer it wraps. */
public final class n_2 implements Observer<Object> {

    private final Observer<Object> observer;

    @SuppressWarnings("unchecked")
    public n_2(Observer<?> observer, int kind) {
        this.observer = (Observer<Object>) observer;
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
}
