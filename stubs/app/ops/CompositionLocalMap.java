// Stand-in for the composition's local map (PersistentCompositionLocalMap).
package app.ops;

import java.util.Map;

public final class CompositionLocalMap {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
