/*
 * Immutable chart input. It holds a map from x index to axis label and three value lists:
 * electricity, gas and their per-point total. ChartStep fills all four in one pass, one entry per
 * date, so the lists are as long as the map has entries. Equality and hash code cover all four
 * fields.
 */
package address;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ChartData extends ChartState {
    /**
     * Keys are Float indexes 0f, 1f, 2f… in date order, and values are the formatted date labels.
     */
    public final LinkedHashMap xAxis;
    public final ArrayList electricity;
    public final ArrayList gas;
    public final ArrayList total;

    public ChartData(LinkedHashMap linkedHashMap, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.xAxis = linkedHashMap;
        this.electricity = arrayList;
        this.gas = arrayList2;
        this.total = arrayList3;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ChartData) && this.xAxis.equals(((ChartData) obj).xAxis) && this.electricity.equals(((ChartData) obj).electricity) && this.gas.equals(((ChartData) obj).gas) && this.total.equals(((ChartData) obj).total));
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with the usual multiplier of 31, in declaration order.
        return (((((this.xAxis.hashCode() * 31) + this.electricity.hashCode()) * 31) + this.gas.hashCode()) * 31) + this.total.hashCode();
    }

    @Override
    public final String toString() {
        return "Data(xAxis=" + this.xAxis + ", electricity=" + this.electricity + ", gas=" + this.gas + ", total=" + this.total + ")";
    }
}
