// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart, in the order given. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData(List<T> sets) { dataSets = sets == null ? new ArrayList<T>() : new ArrayList<T>(sets); }

    public List<T> getDataSets() { return dataSets; }

    /** Nothing is computed from the sets, so nothing needs recomputing. */
    public void notifyDataChanged() { }

    /** The values' text colour is only drawn, so it is not kept. */
    public void setValueTextColor(int color) { }

    /** Same as setValueTextColor, under the name the other version's build calls. */
    public void h(int color) { setValueTextColor(color); }

    /** Same as setValueTextColor. */
    public void setTextColor(int color) { setValueTextColor(color); }
}
