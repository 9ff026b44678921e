// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.animation;

/** Nothing is drawn, so an animation has nothing to do: each one is at its end at once. */
public class ChartAnimator {
    public void animateX(int durationMillis) { }

    public void animateXY(int durationMillisX, int durationMillisY) { }
}
