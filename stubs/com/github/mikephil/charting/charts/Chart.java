// Plain stand-in for the chart library: keeps the data it is given and draws no more than a plain view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base of the charts: a plain view holding data and components. Settings that only change how the
 * chart is drawn or touched (marker, touch, selection listener) are taken and dropped. K is the
 * animator, under the name the other version's build reads.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    public final ChartAnimator K = new ChartAnimator();
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() { return data; }

    /** Drops the data, as the library's chart does before showing its no-data text. */
    public void clear() { setData(null); }

    /** Nothing is cached from the data, so there is nothing to recompute. */
    public void notifyDataSetChanged() { }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setMarker(MarkerView marker) { }

    public void setDrawMarkers(boolean enabled) { }

    public void setTouchEnabled(boolean enabled) { }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { }

    public void animateX(int durationMillis) { K.animateX(durationMillis); invalidate(); }

    public void animateXY(int durationMillisX, int durationMillisY) {
        K.animateXY(durationMillisX, durationMillisY);
        invalidate();
    }
}
