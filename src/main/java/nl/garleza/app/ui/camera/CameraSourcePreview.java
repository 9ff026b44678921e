package nl.garleza.app.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.io.IOException;

import camera.ScanCameraSource;

/**
 * Shows the camera's preview. Once a start is requested, startIfReady starts the camera source
 * given to it; the overlay is the one drawn over the preview.
 */
public class CameraSourcePreview extends ViewGroup {

    public GraphicOverlay overlay;
    public ScanCameraSource cameraSource;
    public boolean startRequested;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startIfReady() throws IOException {
        if (startRequested) {
            cameraSource.start();
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
