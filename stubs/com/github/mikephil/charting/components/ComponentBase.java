// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Settings shared by the chart's parts. Fields are public as some callers write them directly,
 * under the names the other version's build uses: d is the text colour.
 */
public abstract class ComponentBase {
    public int d = Color.BLACK;

    public int getTextColor() { return d; }

    public void setTextColor(int color) { d = color; }
}
