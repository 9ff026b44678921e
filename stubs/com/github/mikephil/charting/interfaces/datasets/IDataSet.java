// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The first entry whose x equals x, or null. */
    T getEntryForXValue(float x);

    boolean addEntry(T e);

    /** Removes the first entry; false when there was none. */
    boolean removeFirst();
}
