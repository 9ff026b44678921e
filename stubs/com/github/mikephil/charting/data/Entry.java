// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

/** One point: x and y. Compared by identity. */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) { this.x = x; this.y = y; }

    public float getX() { return x; }

    public float getY() { return y; }
}
