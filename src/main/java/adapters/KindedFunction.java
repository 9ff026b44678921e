package adapters;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import app.functional.BinaryFunction;
import app.functional.UnaryFunction;

import app.live.LiveViewModel;

/**
 * The merged adapter that hands RxJava's callbacks to the app's functions. Every kind hands the
 * value on to its function (a one-argument KotlinFunction1 or UnaryFunction, or a two-argument
 * BinaryFunction), as whichever RxJava callback it is given as: a consumer, a mapper, a predicate
 * (the function answers a Boolean) or a combiner. As an action (kind 19) it clears the live view
 * model it holds.
 */
public final class KindedFunction implements Consumer<Object>, Function<Object, Object>, Predicate<Object>,
        BiFunction<Object, Object, Object>, Action {

    public final int kind;
    public final Object function;

    public KindedFunction(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function instanceof functions.KotlinFunction1 ? ((functions.KotlinFunction1) function).g(value) : ((UnaryFunction) function).apply(value);
    }

    @Override
    public void accept(Object value) {
        apply(value);
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) apply(value);
    }

    @Override
    public Object apply(Object first, Object second) {
        return ((BinaryFunction) function).apply(first, second);
    }

    @Override
    public void run() {
        ((LiveViewModel) function).onCleared();
    }
}
