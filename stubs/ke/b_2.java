// Stand-in for RxJava's internal MaybeFromCallable under the obfuscated name the code uses.
package ke;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;

import java.util.concurrent.Callable;

/** The callable's value on each subscription; empty when it gives null. */
public final class b_2 extends Maybe<Object> {

    private final Maybe<Object> maybe;

    public b_2(Callable<?> callable) {
        maybe = Maybe.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        maybe.subscribe(observer);
    }
}
