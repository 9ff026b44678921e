// Stand-in for the multi-processor: keeps a tracker, made by the tracker factory, for each barcode in view.
package multitrack;

import android.util.SparseArray;

import barcode.BarcodeApp;
import tracked.TrackedItem;
import tracking.TrackerFactory;

/**
 * Trackers by barcode id. A barcode seen in a frame updates its tracker (a new one gets a tracker
 * from the factory); one missing for more than maxGapFrames frames is done and dropped.
 */
public final class TrackingProcessor {

    public SparseArray<TrackedItem> trackers;
    public int maxGapFrames;
    public TrackerFactory trackerFactory;

    /** The arguments choose nothing in the stand-in. */
    public TrackingProcessor(char marker, int flags) {
    }

    public final void receiveDetections(SparseArray<BarcodeApp> barcodes) {
        for (int i = 0; i < barcodes.size(); i++) {
            TrackedItem item = trackers.get(barcodes.keyAt(i));
            if (item == null) {
                item = new TrackedItem(trackerFactory.create(barcodes.valueAt(i)));
                trackers.put(barcodes.keyAt(i), item);
            }
            item.missedFrames = 0;
            item.tracker.onUpdate(barcodes.valueAt(i));
        }
        for (int i = trackers.size() - 1; i >= 0; i--) {
            TrackedItem item = trackers.valueAt(i);
            if (barcodes.get(trackers.keyAt(i)) == null && ++item.missedFrames > maxGapFrames) {
                item.tracker.onDone();
                trackers.removeAt(i);
            }
        }
    }

    public final void release() {
        for (int i = 0; i < trackers.size(); i++) {
            trackers.valueAt(i).tracker.onDone();
        }
        trackers.clear();
    }
}
