// Stand-in for RxJava's internal Observable operators under the obfuscated name the code uses.
package me;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * The source with one operator, picked by kind: 1 runs the action when disposed, 2 filters, 3 flat
 * maps each value to a Single, 4 maps, 5 scans, 6 subscribes on the scheduler, 7 switches to the
 * other source when the source is empty.
 */
public final class i_2 extends Observable<Object> {

    private final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    public i_2(ObservableSource<?> source, Object operand, int kind) {
        Observable<Object> upstream = Observable.wrap((ObservableSource<Object>) source);
        switch (kind) {
            case 1:
                observable = upstream.doOnDispose((Action) operand);
                break;
            case 2:
                observable = upstream.filter((Predicate<Object>) operand);
                break;
            case 3:
                observable = upstream.flatMapSingle((Function) operand);
                break;
            case 4:
                observable = upstream.map((Function<Object, Object>) operand);
                break;
            case 5:
                observable = upstream.scan((BiFunction<Object, Object, Object>) operand);
                break;
            case 6:
                observable = upstream.subscribeOn((Scheduler) operand);
                break;
            default:
                observable = upstream.switchIfEmpty((ObservableSource<Object>) operand);
                break;
        }
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
