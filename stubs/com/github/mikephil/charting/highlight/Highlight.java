// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.highlight;

/** A selected value: its x and y, the index of its data set and, for a stacked bar, the segment. */
public class Highlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;
    private final int stackIndex;

    /** A highlight that is not on a bar segment; its stack index is -1. */
    public Highlight(float x, float y, int dataSetIndex) { this(x, y, dataSetIndex, -1); }

    public Highlight(float x, float y, int dataSetIndex, int stackIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.stackIndex = stackIndex;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public int getDataSetIndex() { return dataSetIndex; }

    public int getStackIndex() { return stackIndex; }

    public boolean isStacked() { return stackIndex >= 0; }

    @Override
    public String toString() {
        return "Highlight(x=" + x + ", y=" + y + ", dataSetIndex=" + dataSetIndex + ", stackIndex=" + stackIndex + ")";
    }
}
