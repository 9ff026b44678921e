// Stand-in for RxJava's internal ObservableConcatMap under the obfuscated name the code uses.
package me;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/** The values of each source in turn, each source mapped to the Observable it stands for. */
public final class g_2 extends Observable<Object> {

    private final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public g_2(ObservableSource<?> sources, Function mapper) {
        observable = Observable.wrap((ObservableSource<Object>) sources).concatMap(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
