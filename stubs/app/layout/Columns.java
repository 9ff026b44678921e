// Stand-in for columnMeasurePolicy.
package app.layout;

import app.ops.Composer;

public final class Columns {
    private Columns() {
    }

    /**
     * Ignores arrangement and alignment, unlike Compose's columnMeasurePolicy.
     */
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
