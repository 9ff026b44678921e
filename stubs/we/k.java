// Stand-in for Kotlin's collection functions under the obfuscated name the other version's code uses.
package we;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** U: the elements as a set, in order; Q and S: as a list (S one to change); D: the first element. */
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

    public static <T> List<T> Q(Iterable<? extends T> elements) {
        return S(elements);
    }

    public static <T> List<T> S(Iterable<? extends T> elements) {
        List<T> list = new ArrayList<>();
        for (T element : elements) {
            list.add(element);
        }
        return list;
    }

    public static <T> T D(List<T> elements) {
        if (elements.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return elements.get(0);
    }
}
