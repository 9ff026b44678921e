// Stand-in for RxJava's internal Single operators (flat map of a Maybe, flat map, map) under the obfuscated name the code uses.
package ke;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Function;

/** Kind 0: the Maybe's value flat-mapped to a Single; 1: the Single flat-mapped; 2: the Single mapped. */
public final class a_2 extends Single<Object> {

    private final Single<Object> single;

    @SuppressWarnings("unchecked")
    public a_2(Object source, Function mapper, int kind) {
        switch (kind) {
            case 0:
                single = ((Maybe<Object>) source).flatMapSingle(mapper);
                break;
            case 1:
                single = ((Single<Object>) source).flatMap(mapper);
                break;
            default:
                single = ((Single<Object>) source).map(mapper);
                break;
        }
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        single.subscribe(observer);
    }
}
