// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A labelled list of entries with its colours. The entries are copied into a list of its own, so
 * they can be added and removed whatever list was passed in. Min and max are read from the
 * current entries; with no entries the mins are Float.MAX_VALUE and the maxes -Float.MAX_VALUE.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> entries;
    private String label;
    private final List<Integer> colors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : new ArrayList<T>(entries);
        this.label = label;
        colors.add(Color.DKGRAY);
    }

    /** The live list of entries. */
    public List<T> getEntries() { return entries; }

    @Override public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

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

    @Override public int getColor() { return colors.get(0); }

    @Override public int getColor(int index) { return colors.get(index % colors.size()); }

    @Override public List<Integer> getColors() { return colors; }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... newColors) {
        colors.clear();
        for (int c : newColors) colors.add(c);
    }

    @Override public int getValueTextColor() { return valueTextColor; }

    @Override public void setValueTextColor(int color) { valueTextColor = color; }

    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getX());
        return min;
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getX());
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getY());
        return min;
    }

    @Override
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getY());
        return max;
    }
}
