package trackstate;

import barcode.BarcodeApp;
import capture.BarcodeGraphic;
import nl.garleza.app.ui.camera.GraphicOverlay;

/**
 * Tracks one barcode in view: an update shows its graphic on the overlay with the barcode's value;
 * when the barcode is gone the graphic is removed.
 */
public final class TrackerState {

    public final GraphicOverlay overlay;
    public final BarcodeGraphic graphic;

    public TrackerState(GraphicOverlay overlay, BarcodeGraphic graphic) {
        this.overlay = overlay;
        this.graphic = graphic;
    }

    public void onUpdate(BarcodeApp barcode) {
        graphic.barcode = barcode;
        synchronized (overlay.lock) {
            overlay.graphics.add(graphic);
        }
        overlay.postInvalidate();
    }

    public void onDone() {
        synchronized (overlay.lock) {
            overlay.graphics.remove(graphic);
        }
        overlay.postInvalidate();
    }
}
