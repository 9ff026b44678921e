package app.chart.sets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Line sets of the costs chart.
 */
public final class ChartSets {

    private ChartSets() {
    }

    /**
     * Adds a line of the values, each at its index on the x axis (0f, 1f, 2f...), with the label
     * and colour.
     */
    public static void addLineSet(List dataSets, List values, String label, int color) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new Entry(i, (Float) values.get(i)));
        }
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        dataSets.add(set);
    }
}
