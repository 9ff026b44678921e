// Stand-in for RxJava's ObjectHelper under the obfuscated name the code uses.
package ge;

import io.reactivex.internal.functions.ObjectHelper;

/** a: fails with the message when the value is null. */
public final class c_2 {

    private c_2() {
    }

    public static Object a(Object value, String message) {
        return ObjectHelper.requireNonNull(value, message);
    }
}
