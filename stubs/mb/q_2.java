// Stand-in for an immutable map of the other version's build under the obfuscated name its code uses.
package mb;

import java.util.Collections;
import java.util.LinkedHashMap;

/** A map read-only after c builds it from alternating keys and values. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class q_2 extends LinkedHashMap {

    private boolean sealed;

    private q_2() {
    }

    public static q_2 c(int size, Object[] keysAndValues, Object unused) {
        q_2 map = new q_2();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        map.sealed = true;
        return map;
    }

    @Override
    public Object put(Object key, Object value) {
        if (sealed) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
}
