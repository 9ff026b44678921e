// Stand-in for the native barcode detector: decodes a camera frame into the barcodes it shows.
package barcode;

import android.content.Context;
import android.util.SparseArray;

public final class NativeBarcodeDetector {

    public NativeBarcodeDetector(Context context, BarcodeDetectorOptions options) {
    }

    /**
     * The native detector, or null while its dependencies are not yet on the device. The stand-in
     * device has them.
     */
    public final Object c() {
        return this;
    }

    /**
     * Decodes a frame. A frame of the stand-in camera holds the raw value of the one barcode in view
     * (see camera.ScanCameraSource.scan); a barcode is known by the same id in every frame.
     */
    public final SparseArray<BarcodeApp> detect(String frame) {
        SparseArray<BarcodeApp> barcodes = new SparseArray<>();
        if (frame != null) {
            barcodes.put(frame.hashCode(), new BarcodeApp(frame));
        }
        return barcodes;
    }
}
