// Thin stand-in for RxJava's Schedulers under the name the other version's code uses.
package schedulers;

import io.reactivex.schedulers.Schedulers;

import rx.TaskScheduler;

/** The scheduler for blocking work (RxJava's io). */
public final class BackgroundSchedulers {

    public static final TaskScheduler background = new TaskScheduler(Schedulers.io());

    private BackgroundSchedulers() {
    }
}
