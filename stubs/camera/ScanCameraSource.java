// Stand-in for the camera source: the device's one camera, whose frames a host hands in through scan().
package camera;

import android.content.Context;

import java.io.IOException;

/**
 * A camera source built with the requested preview size, frame rate, focus and flash modes. While
 * started it holds the camera, and each frame the camera sees goes to its frame processor.
 */
public final class ScanCameraSource {

    private static ScanCameraSource camera;

    public final Object cameraLock = new Object();
    public Context context;
    public int requestedPreviewWidth;
    public int requestedPreviewHeight;
    public float requestedFps;
    public String focusMode;
    public String flashMode;
    public FrameProcessor frameProcessor;
    public float zoom = 1f;

    /**
     * The host's hook: the camera sees a barcode holding this raw value. Returns whether a started
     * camera source took the frame.
     */
    public static boolean scan(String rawValue) {
        ScanCameraSource source;
        synchronized (ScanCameraSource.class) {
            source = camera;
        }
        if (source == null) {
            return false;
        }
        source.frameProcessor.receiveFrame(rawValue);
        return true;
    }

    /** Opens the camera and starts sending frames to the frame processor. */
    public final void start() throws IOException {
        synchronized (ScanCameraSource.class) {
            camera = this;
        }
    }

    /** Stops sending frames and frees the camera. */
    public final void stop() {
        synchronized (ScanCameraSource.class) {
            if (camera == this) {
                camera = null;
            }
        }
    }
}
