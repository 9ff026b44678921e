// Stand-in for RxJava's internal ObservableFromArray and SingleToObservable under the obfuscated name the code uses.
package ji;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;

/** Kind 1: the sources of the array, one by one; kind 2: the Single's value as an Observable. */
public final class c_2 extends Observable<Object> {

    private final Observable<?> observable;

    public c_2(int kind, Object source) {
        observable = kind == 1 ? Observable.fromArray((ObservableSource[]) source) : ((Single<?>) source).toObservable();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        ((Observable<Object>) observable).subscribe(observer);
    }
}
