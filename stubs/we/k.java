// Stand-in for Kotlin's collection functions under the obfuscated name the other version's code uses.
package we;

import java.util.LinkedHashSet;
import java.util.Set;

/** U: the elements as a set, in order. */
public final class k {

    private k() {
    }

    public static <T> Set<T> U(Iterable<T> elements) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T element : elements) {
            set.add(element);
        }
        return set;
    }
}
