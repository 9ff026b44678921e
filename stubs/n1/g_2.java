// Stand-in for the composition's local map (PersistentCompositionLocalMap).
package n1;

import java.util.Map;

public final class g_2 {
    public final Map<Object, Object> values;

    public g_2(Map<Object, Object> values) {
        this.values = values;
    }
}
