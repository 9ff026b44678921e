// Thin stand-in for RxJava's DisposableHelper under the name the other version's code uses.
package disposing;

import io.reactivex.disposables.Disposable;

/** Disposes a subscription. */
public final class DisposeHelper {

    private DisposeHelper() {
    }

    public static void dispose(Disposable disposable) {
        disposable.dispose();
    }
}
