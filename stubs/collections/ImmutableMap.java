// Stand-in for an immutable map of the other version's build.
package collections;

import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * A map read-only after create builds it from alternating keys and values; checkEntryNotNull: an
 * entry must have a key and a value.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImmutableMap extends LinkedHashMap {

    private boolean sealed;

    private ImmutableMap() {
    }

    public static ImmutableMap create(int size, Object[] keysAndValues, Object unused) {
        ImmutableMap map = new ImmutableMap();
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        map.sealed = true;
        return map;
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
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
