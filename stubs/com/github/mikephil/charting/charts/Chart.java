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
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Base of the charts: a plain view holding data, components, settings, marker and highlights. K is
 * the animator, under the name the other version's build reads.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    public final ChartAnimator K = new ChartAnimator();
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean touchEnabled = true;
    private OnChartValueSelectedListener selectionListener;
    private Highlight[] highlighted = new Highlight[0];

    public Chart(Context context) { super(context); }

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** Replaces the data; earlier highlights no longer apply and are dropped. */
    public void setData(T data) {
        this.data = data;
        highlighted = new Highlight[0];
        invalidate();
    }

    public T getData() { return data; }

    /** Nothing is cached from the data, so there is nothing to recompute. */
    public void notifyDataSetChanged() { }

    public Description getDescription() { return description; }

    public void setDescription(Description description) { this.description = description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public MarkerView getMarker() { return marker; }

    public void setDrawMarkers(boolean enabled) { drawMarkers = enabled; }

    public boolean isDrawMarkersEnabled() { return drawMarkers; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() { return selectionListener; }

    public void animateX(int durationMillis) { K.animateX(durationMillis); invalidate(); }

    public void animateY(int durationMillis) { K.animateY(durationMillis); invalidate(); }

    public void animateXY(int durationMillisX, int durationMillisY) {
        K.animateXY(durationMillisX, durationMillisY);
        invalidate();
    }

    public Highlight[] getHighlighted() { return highlighted; }

    public boolean valuesToHighlight() { return highlighted.length > 0; }

    /** Highlights without telling the listener, as a programmatic change. */
    public void highlightValue(Highlight h) { highlightValue(h, false); }

    /**
     * Stores h (null, or a highlight that matches no entry, clears the highlights). With
     * callListener the listener hears of it as a user selection would. When markers are on, the
     * marker is refreshed with the entry, as it would be before being shown.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null || data == null ? null : data.getEntryForHighlight(h);
        highlighted = e == null ? new Highlight[0] : new Highlight[] {h};
        if (callListener && selectionListener != null) {
            if (e == null) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(e, h);
        }
        if (e != null && drawMarkers && marker != null) marker.refreshContent(e, h);
        invalidate();
    }
}
