// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.highlight;

/** A selected value; for a stacked bar, the index of its segment (-1 when it is on no segment). */
public class Highlight {
    private final int stackIndex = -1;

    public int getStackIndex() { return stackIndex; }
}
