// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.formatter;

/** Turns values into label text. */
public abstract class ValueFormatter {
    /** The plain text of the value, e.g. 3.0 gives "3.0". */
    public String getFormattedValue(float value) { return String.valueOf(value); }
}
