package tracking;

import barcode.BarcodeApp;
import capture.BarcodeGraphic;
import nl.garleza.app.ui.camera.GraphicOverlay;
import trackstate.TrackerState;

/**
 * Makes the tracker of a newly detected barcode: a new graphic for it on the overlay.
 */
public final class TrackerFactory {

    private final GraphicOverlay overlay;

    public TrackerFactory(GraphicOverlay overlay) {
        this.overlay = overlay;
    }

    public TrackerState create(BarcodeApp barcode) {
        return new TrackerState(overlay, new BarcodeGraphic());
    }
}
