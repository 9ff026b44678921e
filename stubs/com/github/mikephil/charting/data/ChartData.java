// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets of one chart, in the order given. */
public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData() { dataSets = new ArrayList<>(); }

    public ChartData(List<T> sets) { dataSets = sets == null ? new ArrayList<T>() : new ArrayList<T>(sets); }

    public List<T> getDataSets() { return dataSets; }

    public int getDataSetCount() { return dataSets.size(); }

    /** The set at index, or null when there is none. */
    public T getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public void addDataSet(T set) { if (set != null) dataSets.add(set); }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    /** Min and max are read from the sets whenever asked, so nothing needs recomputing. */
    public void notifyDataChanged() { }

    /** The entry at the highlight's x in the highlight's set, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        return set == null ? null : set.getEntryForXValue(h.getX());
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) set.setValueTextColor(color);
    }

    /** Same as setValueTextColor, under the name the other version's build calls. */
    public void h(int color) { setValueTextColor(color); }

    /** Same as setValueTextColor. */
    public void setTextColor(int color) { setValueTextColor(color); }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) max = Math.max(max, set.getYMax());
        return max;
    }
}
