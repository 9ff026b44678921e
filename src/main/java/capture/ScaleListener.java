/*
 * Adjusts the capture activity's camera zoom once, when a pinch gesture ends.
 */
package capture;

import android.view.ScaleGestureDetector;

import nl.garleza.app.barcodereader.BarcodeCaptureActivity;

/**
 * A pinch zooms the camera by its scale factor.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    private final BarcodeCaptureActivity activity;

    public ScaleListener(BarcodeCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // With no camera source, the pinch is ignored.
        if (activity.cameraSource != null) {
            // Multiplies rather than sets: a zoom of 2 with a factor of 1.5 gives 3.
            activity.cameraSource.zoom *= detector.getScaleFactor();
        }
    }
}
