// Stand-in for Kotlin's listOf under the obfuscated name the other version's code uses.
package ib;

import java.util.Collections;
import java.util.List;

/** m: a list of the one element. */
public final class c_2 {

    private c_2() {
    }

    public static <T> List<T> m(T element) {
        return Collections.singletonList(element);
    }
}
