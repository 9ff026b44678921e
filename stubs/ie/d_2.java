// Thin stand-in for an RxJava Disposable under the obfuscated name the other version's code uses.
package ie;

/** A subscription that can be disposed. */
public interface d_2 extends io.reactivex.disposables.Disposable {
}
