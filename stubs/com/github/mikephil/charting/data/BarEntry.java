// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

/** A bar; a stacked bar keeps its segment values and its y is their sum. */
public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) { super(x, y); }

    public BarEntry(float x, float y, Object data) { super(x, y, data); }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    /** The segment values, or null for a plain bar. */
    public float[] getYVals() { return yVals; }

    public void setVals(float[] vals) {
        yVals = vals;
        setY(sum(vals));
    }

    public boolean isStacked() { return yVals != null; }

    private static float sum(float[] vals) {
        float total = 0f;
        if (vals != null) for (float v : vals) total += v;
        return total;
    }
}
