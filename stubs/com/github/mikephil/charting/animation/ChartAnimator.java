// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.animation;

/** Records the requested animation durations; the animation is treated as already finished. */
public class ChartAnimator {
    private int durationX;
    private int durationY;

    public void animateX(int durationMillis) { durationX = durationMillis; }

    public void animateY(int durationMillis) { durationY = durationMillis; }

    public void animateXY(int durationMillisX, int durationMillisY) {
        durationX = durationMillisX;
        durationY = durationMillisY;
    }

    public int getDurationX() { return durationX; }

    public int getDurationY() { return durationY; }

    /** Always 1: nothing is drawn, so every animation is at its end. */
    public float getPhaseX() { return 1f; }

    public float getPhaseY() { return 1f; }
}
