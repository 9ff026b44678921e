// Stand-in for RxJava's internal ObservableInterval under the obfuscated name the code uses.
package me;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/** 0, 1, 2, ... after the initial delay and then every period, in seconds, on the scheduler. */
public final class r_2 extends Observable<Object> {

    private final Observable<Long> observable;

    public r_2(long initialDelay, long period, Scheduler scheduler) {
        observable = Observable.interval(initialDelay, period, TimeUnit.SECONDS, scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        observable.subscribe(observer);
    }
}
