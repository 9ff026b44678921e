// Stand-in for the camera source's frame processing: hands each frame the camera sees to the detector.
package camera;

import pipeline.ProcessorHost;

public final class FrameProcessor {

    private final ProcessorHost detector;

    public FrameProcessor(ScanCameraSource source, ProcessorHost detector) {
        this.detector = detector;
    }

    public final void receiveFrame(String frame) {
        detector.receiveFrame(frame);
    }

    /** Releases the detector and its processor. */
    public final void release() {
        detector.release();
    }
}
