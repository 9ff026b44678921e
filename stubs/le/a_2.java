// Stand-in for RxJava's internal SingleFlatMapObservable under the obfuscated name the code uses.
package le;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.functions.Function;

/** The Single's value mapped to an Observable, whose values are passed on. */
public final class a_2 extends Observable<Object> {

    private final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public a_2(Single<?> source, Function mapper) {
        observable = ((Single<Object>) source).flatMapObservable(mapper);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
