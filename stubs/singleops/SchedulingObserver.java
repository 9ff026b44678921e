// Stand-in for RxJava's scheduling single observers (observeOn/subscribeOn) under the code's name.
package singleops;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Passes the value or error on to the downstream observer on the given scheduler. */
public final class SchedulingObserver implements SingleObserver<Object> {

    private final SingleObserver<Object> downstream;
    private final Scheduler scheduler;

    @SuppressWarnings("unchecked")
    public SchedulingObserver(SingleObserver<?> downstream, Scheduler scheduler) {
        this.downstream = (SingleObserver<Object>) downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(final Object value) {
        scheduler.scheduleDirect(() -> downstream.onSuccess(value));
    }

    @Override
    public void onError(final Throwable e) {
        scheduler.scheduleDirect(() -> downstream.onError(e));
    }
}
