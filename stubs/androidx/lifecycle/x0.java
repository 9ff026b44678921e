// Stand-in for AndroidX's ViewModel under the obfuscated name the other version's code uses.
package androidx.lifecycle;

/** A view model; d runs when it is cleared. */
public abstract class x0 extends ViewModel {

    @Override
    protected final void onCleared() {
        d();
    }

    public void d() {
    }
}
