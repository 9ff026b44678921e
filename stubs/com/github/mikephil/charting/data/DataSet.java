// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of entries with its colours. The entries are copied into a list of its own, so
 * they can be added and removed whatever list was passed in. How the values are drawn (their text
 * colour, whether they are shown) is not kept.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : new ArrayList<T>(entries);
        this.label = label;
        colors.add(Color.DKGRAY);
    }

    /** The live list of entries. */
    public List<T> getEntries() { return entries; }

    @Override public String getLabel() { return label; }

    @Override public int getEntryCount() { return entries.size(); }

    @Override public T getEntryForIndex(int index) { return entries.get(index); }

    @Override
    public T getEntryForXValue(float x) {
        for (T e : entries) if (e.getX() == x) return e;
        return null;
    }

    @Override public boolean addEntry(T e) { return e != null && entries.add(e); }

    @Override
    public boolean removeFirst() {
        if (entries.isEmpty()) return false;
        entries.remove(0);
        return true;
    }

    /** The first colour. */
    public int getColor() { return colors.get(0); }

    public List<Integer> getColors() { return colors; }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... newColors) {
        colors.clear();
        for (int c : newColors) colors.add(c);
    }

    public void setDrawValues(boolean enabled) { }
}
