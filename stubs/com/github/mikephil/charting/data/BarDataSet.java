// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> entries, String label) { super(entries, label); }

    @Override public String[] getStackLabels() { return stackLabels; }

    public void setStackLabels(String[] labels) { stackLabels = labels; }

    /** True when any entry is a stacked bar. */
    @Override
    public boolean isStacked() {
        for (BarEntry e : getEntries()) if (e.isStacked()) return true;
        return false;
    }
}
