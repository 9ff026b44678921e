// Thin stand-in for RxJava's Scheduler under the name the other version's code uses.
package rx;

import io.reactivex.Scheduler;

/** A scheduler to run work on. */
public class TaskScheduler {

    public final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
