package capture;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.common.api.CommonStatusCodes;

import barcode.BarcodeApp;
import nl.garleza.app.barcodereader.BarcodeCaptureActivity;
import nl.garleza.app.ui.camera.GraphicOverlay;

/**
 * A tap captures the barcode in view: the activity finishes with result CommonStatusCodes.SUCCESS
 * (0) and the barcode as the parcelable extra "Barcode". With no barcode in view the tap does
 * nothing.
 */
public final class CaptureGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final BarcodeCaptureActivity activity;

    public CaptureGestureListener(BarcodeCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        GraphicOverlay overlay = activity.graphicOverlay;
        BarcodeApp barcode = null;
        synchronized (overlay.lock) {
            for (BarcodeGraphic graphic : overlay.graphics) {
                barcode = graphic.barcode;
                break;
            }
        }
        if (barcode == null) {
            return super.onSingleTapConfirmed(e);
        }
        Intent data = new Intent();
        data.putExtra("Barcode", barcode);
        activity.setResult(CommonStatusCodes.SUCCESS, data);
        activity.finish();
        return true;
    }
}
