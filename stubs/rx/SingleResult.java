// Thin stand-in for RxJava's Single under the name the other version's code uses.
package rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** One value or an error, delivered to an observer on subscription. */
public final class SingleResult<T> {

    public final Single<T> single;

    public SingleResult(Single<T> single) {
        this.single = single;
    }

    public void subscribe(SingleObserver<? super T> observer) {
        single.subscribe(observer);
    }
}
