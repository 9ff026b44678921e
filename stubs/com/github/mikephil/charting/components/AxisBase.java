// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis; e is its label formatter, under the name the other version's build writes. */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter e = new ValueFormatter() { };
    public float granularity = 1f;
    public boolean granularityEnabled = false;

    public ValueFormatter getValueFormatter() { return e; }

    public void setValueFormatter(ValueFormatter formatter) { e = formatter; }
}
