// Stand-in for RxJava's Exceptions helper under the obfuscated name the other version's code uses.
package androidx.datastore.preferences.protobuf;

import io.reactivex.exceptions.Exceptions;

/** q rethrows errors that must never be swallowed (VirtualMachineError and the like). */
public final class q1_2 {

    private q1_2() {
    }

    public static void q(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
