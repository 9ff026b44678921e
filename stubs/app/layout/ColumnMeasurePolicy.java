// Stand-in for a column's measure policy.
package app.layout;

public final class ColumnMeasurePolicy {
}
