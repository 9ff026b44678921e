// Thin stand-in for RxJava's CompositeDisposable under the name the other version's code uses.
package disposal;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Holds subscriptions; clear disposes those it holds. */
public final class DisposableBag {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableBag(int kind) {
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }
}
