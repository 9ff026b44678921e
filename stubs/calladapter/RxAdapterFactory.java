// Thin stand-in for RxJava2CallAdapterFactory under the name the other version's code uses.
package calladapter;

import io.reactivex.Scheduler;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** Lets Retrofit methods return RxJava types; the call is made on the given scheduler. */
public final class RxAdapterFactory {

    private RxAdapterFactory() {
    }

    public static CallAdapter.Factory withScheduler(Scheduler scheduler) {
        return RxJava2CallAdapterFactory.createWithScheduler(scheduler);
    }
}
