// Thin stand-in for RxJava's DisposableHelper under the obfuscated name the other version's code uses.
package fe;

/** b: disposes the subscription. */
public final class a_2 {

    private a_2() {
    }

    public static void b(io.reactivex.disposables.Disposable disposable) {
        disposable.dispose();
    }
}
