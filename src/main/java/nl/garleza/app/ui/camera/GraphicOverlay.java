package nl.garleza.app.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

import capture.BarcodeGraphic;

/**
 * Drawn over the camera preview: a graphic for each barcode in view. The graphics are changed
 * under the lock; a change is followed by postInvalidate.
 */
public class GraphicOverlay extends View {

    public final Object lock = new Object();
    public final Set<BarcodeGraphic> graphics = new LinkedHashSet<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            int line = 0;
            for (BarcodeGraphic graphic : graphics) {
                graphic.draw(canvas, ++line);
            }
        }
    }
}
