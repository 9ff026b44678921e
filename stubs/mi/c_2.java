// Stand-in for Timber's forest: a.e(t) logs the throwable.
package mi;

import timber.log.Timber;

public final class c_2 {
    public static final c_2 a = new c_2();

    public void e(Throwable throwable) {
        Timber.e(throwable);
    }
}
