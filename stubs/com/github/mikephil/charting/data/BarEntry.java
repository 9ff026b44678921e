// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

/** A bar; a stacked bar keeps its segment values and its y is their sum. */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    /** The segment values, or null for a plain bar. */
    public float[] getYVals() { return yVals; }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) for (float v : vals) total += v;
        return total;
    }
}
