// Stand-in for the multi-processor's record of one barcode in view: its tracker and the frames it was missing from.
package tracked;

import trackstate.TrackerState;

public final class TrackedItem {

    public final TrackerState tracker;
    public int missedFrames;

    public TrackedItem(TrackerState tracker) {
        this.tracker = tracker;
    }
}
