// Stand-in for the barcode detector: detects the barcodes of a frame and hands them to its processor.
package pipeline;

import android.util.SparseArray;

import barcode.BarcodeApp;
import barcode.NativeBarcodeDetector;
import multitrack.TrackingProcessor;

public final class ProcessorHost {

    /** Guards the processor. */
    public final Object lock = new Object();
    public TrackingProcessor processor;
    private final NativeBarcodeDetector detector;

    public ProcessorHost(NativeBarcodeDetector detector) {
        this.detector = detector;
    }

    public final void receiveFrame(String frame) {
        SparseArray<BarcodeApp> barcodes = detector.detect(frame);
        synchronized (lock) {
            if (processor != null) {
                processor.receiveDetections(barcodes);
            }
        }
    }

    public final void release() {
        synchronized (lock) {
            if (processor != null) {
                processor.release();
                processor = null;
            }
        }
    }
}
