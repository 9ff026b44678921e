/*
 * Marker for MPAndroidChart that shows the highlighted value centred above the touched point.
 * Stacked bar entries show the segment chosen by the highlight's stack index. Bar entries with no
 * stack show their y value, and any failure falls back to the plain entry y.
 */
package nl.garleza.app.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import nl.garleza.app.R;

public class CustomMarkerView extends MarkerView {

    /**
     * Runs after the MarkerView constructor has inflated the layout, so that layout must contain a
     * view with id value.
     */
    private final TextView textViewValue = (TextView) findViewById(R.id.value);

    public CustomMarkerView (Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            BarEntry barEntry = (BarEntry) e;
            if(barEntry.getYVals()!=null) {
                textViewValue.setText("" + barEntry.getYVals()[highlight.getStackIndex()]);
            } else {
                textViewValue.setText("" + barEntry.getY());
            }
        } catch (Exception ex) {
            // Reached when the entry is not a BarEntry or the stack index is out of range.
            textViewValue.setText("" + e.getY());

        }
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // Integer halving: width 81, height 40 gives offset (-40, -45), which centres the marker
        // and lifts its bottom 5 px above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight() - 5);
    }
}
