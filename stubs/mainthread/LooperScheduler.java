// Thin stand-in for RxAndroid's main-thread scheduler under the name the other version's code uses.
package mainthread;

import io.reactivex.Scheduler;

import rx.TaskScheduler;

/** A scheduler on a looper's thread. */
public final class LooperScheduler extends TaskScheduler {

    public LooperScheduler(Scheduler scheduler) {
        super(scheduler);
    }
}
