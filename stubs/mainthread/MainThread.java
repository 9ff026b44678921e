// Thin stand-in for RxAndroid's AndroidSchedulers under the name the other version's code uses.
package mainthread;

import io.reactivex.android.schedulers.AndroidSchedulers;

/** The main thread's scheduler. */
public final class MainThread {

    public static final LooperScheduler scheduler = new LooperScheduler(AndroidSchedulers.mainThread());

    private MainThread() {
    }
}
