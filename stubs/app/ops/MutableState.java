// Stand-in for Compose's snapshot MutableState: reading it during a composition subscribes that composition, setting it recomposes them.
package app.ops;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class MutableState {
    private Object value;
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<Composer, Boolean>());

    public MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        if (Composer.current != null) {
            readers.add(Composer.current);
        }
        return value;
    }

    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            for (Composer composer : readers) {
                composer.invalidate();
            }
        }
    }
}
