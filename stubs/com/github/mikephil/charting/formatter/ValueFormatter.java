// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

/**
 * Turns values into label text. Every method has a default, and the specific ones all end in
 * getFormattedValue, so overriding that one changes every label.
 */
public abstract class ValueFormatter {
    /** The plain text of the value, e.g. 3.0 gives "3.0". */
    public String getFormattedValue(float value) { return String.valueOf(value); }

    /** Label for an axis position. */
    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    /** Label for a bar: its y, the sum of the segments for a stacked bar. */
    public String getBarLabel(BarEntry barEntry) { return getFormattedValue(barEntry.getY()); }

    /** Label for a point on a line. */
    public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }
}
