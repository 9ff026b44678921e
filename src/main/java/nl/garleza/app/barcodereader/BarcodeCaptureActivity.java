package nl.garleza.app.barcodereader;

import kotlin.jvm.internal.Intrinsics;

import pipeline.ProcessorHost;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import messagebar.ActionClickListener;
import messagebar.MessageBar;

import com.google.android.material.snackbar.SnackbarContentLayout;

import barcode.BarcodeDetectorOptions;
import barcode.NativeBarcodeDetector;

import setup.ActivitySetup;

import camera.FrameProcessor;
import camera.ScanCameraSource;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import timber.log.Timber;

import dialogs.DialogClickListener;

import tracking.TrackerFactory;

import multitrack.TrackingProcessor;

import tracked.TrackedItem;

import nl.garleza.app.R;
import nl.garleza.app.ui.camera.CameraSourcePreview;
import nl.garleza.app.ui.camera.GraphicOverlay;

import trackstate.TrackerState;

import capture.BarcodeGraphic;
import capture.CaptureGestureListener;
import capture.ScaleListener;

import playservices.PlayServicesAvailability;
import playservices.PlayServicesVersion;

import androidx.core.app.ActivityCompat;

/**
 * Activity that detects barcodes with the camera. During detection overlay graphics are drawn
 * for each detected barcode.
 */
public final class BarcodeCaptureActivity extends AppCompatActivity {

    private static final int RC_HANDLE_GMS = 9001;
    // permission request codes need to be < 256
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    public ScanCameraSource cameraSource;
    public CameraSourcePreview cameraPreview;
    public GraphicOverlay graphicOverlay;

    // helper objects for detecting taps and pinches.
    public ScaleGestureDetector scaleGestureDetector;
    public GestureDetector gestureDetector;

    // The camera rationale bar. It waits behind the hint bar, and Snackbar's manager holds a waiting
    // bar only weakly, so the activity holds it.
    private MessageBar rationaleBar;

    //==============================================================================================
    // Activity Methods
    //==============================================================================================

    /**
     * Initializes the UI and creates the detector pipeline.
     */
    @Override
    public final void onCreate(Bundle icicle) {
        ActivitySetup.apply(this);
        super.onCreate(icicle);
        setContentView(R.layout.barcode_capture);

        // The layout must supply both the preview and the overlay; a missing view fails here
        // instead of at first use.
        View topLevelView = findViewById(R.id.preview);
        if(topLevelView == null)
        {
            throw new NullPointerException();
        }
        cameraPreview = (CameraSourcePreview)topLevelView;
        topLevelView = findViewById(R.id.graphicOverlay);
        if(topLevelView == null)
        {
            throw new NullPointerException();
        }
        graphicOverlay = (GraphicOverlay)topLevelView;
        // The capture hint in a message bar, until a later bar (the rationale below) replaces it.
        MessageBar.make(this.graphicOverlay, this.getString(R.string.capture_hint_text), 0).show();

        // Check for the camera permission before accessing the camera.  If the
        // permission is not granted yet, request permission.
        boolean autoFocus = getIntent().getBooleanExtra("AUTO_FOCUS",false);
        boolean useFlash = getIntent().getBooleanExtra("USE_FLASH", false);
        // With the permission granted the source is built now; otherwise it is built later from
        // onRequestPermissionsResult.
        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCameraSource(autoFocus,useFlash);
        } else {
            Timber.w("Camera permission is not granted. Requesting permission");

            final String[] permissions = new String[]{Manifest.permission.CAMERA};

            // Decide whether a rationale should be shown before requesting the permission.
            boolean showRationale;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", Manifest.permission.CAMERA)) {
                showRationale = false;
            } else if (sdkInt >= 32) {
                // On API 31 the rationale flag is read from PackageManager by reflection; any
                // reflection failure falls back to the activity's own method.
                showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            } else if (sdkInt == 31) {
                try {
                    PackageManager packageManager = getApplication().getPackageManager();
                    showRationale = (Boolean) PackageManager.class
                            .getMethod("shouldShowRequestPermissionRationale", String.class)
                            .invoke(packageManager, Manifest.permission.CAMERA);
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                }
            } else {
                showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            }

            // When a rationale is due, no request is made here; a message bar with the rationale
            // text is shown instead.
            if (!showRationale) {
                ActivityCompat.requestPermissions(this, permissions, RC_HANDLE_CAMERA_PERM);
            } else {
                View.OnClickListener listener = new ActionClickListener(1, this, permissions);
                View anchor = this.graphicOverlay;
                MessageBar snackbar = MessageBar.make(anchor, anchor.getResources().getText(R.string.permission_camera_rationale), -2);
                rationaleBar = snackbar;
                CharSequence text = snackbar.context.getText(R.string.ok);
                Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                // An empty action label hides the button and drops its listener, so the bar has no
                // action.
                if (!TextUtils.isEmpty(text)) {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(text);
                    actionView.setOnClickListener(new ActionClickListener(0, snackbar, listener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.hasAction = false;
                }
                snackbar.show();
            }
        }

        // The detectors are created whether or not the permission is granted, because onTouchEvent
        // uses both unconditionally.
        gestureDetector = new GestureDetector(this, new CaptureGestureListener(this));
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener(this));
    }

    /**
     * Checks Google Play services and starts the camera source, if it exists.
     */
    @SuppressLint("MissingPermission")
    @Override
    public final void onResume() {
        super.onResume();

        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
        int code = availability.checkAvailability(this.getApplicationContext(), PlayServicesVersion.MIN_VERSION_CODE);
        // Any nonzero code shows the error dialog under RC_HANDLE_GMS, but the camera start below
        // still runs.
        if(code != 0)
        {
            Dialog dialog = availability.createErrorDialog(this, code, RC_HANDLE_GMS,null);
            dialog.show();
        }

        int rc = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        // cameraSource stays null until the permission is granted, and is reset to null after a
        // failed start, so later resumes do not retry a broken source.
        if (cameraSource != null && rc == PackageManager.PERMISSION_GRANTED) {
            try {
                // The preview must have the overlay and the source before startIfReady is called.
                cameraPreview.overlay = this.graphicOverlay;
                cameraPreview.cameraSource = cameraSource;
                cameraPreview.startRequested = true;
                cameraPreview.startIfReady();
            } catch (IOException e) {
                Timber.e(e,"Unable to start camera source.");
                // Stop and release run under cameraLock, as in onDestroy.
                synchronized (cameraSource.cameraLock) {
                    cameraSource.stop();
                    cameraSource.frameProcessor.release();
                }
                cameraSource = null;
            }
        }
    }

    /**
     * Stops the camera.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // The preview holds the source only after onResume has handed it over; before that there
        // is nothing to stop.
        ScanCameraSource source = cameraPreview.cameraSource;
        if (source != null) {
            source.stop();
        }
    }

    /**
     * Releases the camera source and its frame processing.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ScanCameraSource source = cameraPreview.cameraSource;
        if (source != null) {
            synchronized (source.cameraLock) {
                source.stop();
                source.frameProcessor.release();
            }
            // Cleared so the released source is not stopped or released again.
            cameraPreview.cameraSource = null;
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link ActivityCompat#requestPermissions}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link ActivityCompat#requestPermissions}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED} or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see ActivityCompat#requestPermissions
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes go to the superclass.
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Timber.d("Got unexpected permission result: %s",requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // An empty result array means the request was interrupted and is treated as a denial; only
        // the first entry is checked because only CAMERA is requested.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Timber.d("Camera permission granted - initialize the camera source");

            // Uses the same extras and defaults as onCreate.
            startCameraSource(getIntent().getBooleanExtra("AUTO_FOCUS",false),getIntent().getBooleanExtra("USE_FLASH",false));
            return;
        }

        Timber.e("Permission not granted: results len = " + grantResults.length +
                " Result code = " + (grantResults.length == 0 ? "(empty)" : grantResults[0]));

        new android.app.AlertDialog.Builder(this).setTitle("Multitracker sample").setMessage(R.string.no_camera_permission).setPositiveButton(R.string.ok, new DialogClickListener(1, this)).show();
    }

    /**
     * Creates the barcode detector pipeline and the camera source.
     */
    public final void startCameraSource(boolean autoFocus, boolean useFlash) {

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        Context context = getApplicationContext();

        BarcodeDetectorOptions options = new BarcodeDetectorOptions();
        NativeBarcodeDetector barcodeDetector = new NativeBarcodeDetector(context,options);

        ProcessorHost multiBarcodeProcessor =  new ProcessorHost(barcodeDetector);

        TrackerFactory tracker =
                new TrackerFactory(graphicOverlay);
        TrackingProcessor factory = new TrackingProcessor((char)0,15);
        factory.trackers = new SparseArray<>();
        factory.maxGapFrames = 3;
        factory.trackerFactory  = tracker;
        // Under the host lock, the graphics of any previous processor's trackers are removed from
        // their overlay and its trackers cleared before the new processor is installed.
        synchronized (multiBarcodeProcessor.lock) {
            if (((TrackingProcessor) multiBarcodeProcessor.processor) != null) {
                TrackingProcessor Factory = (TrackingProcessor) multiBarcodeProcessor.processor;
                SparseArray trackers = (SparseArray) Factory.trackers;
                // Remove the graphics of every tracker of the previous processor.
                for (int i = 0; i < trackers.size(); i++) {
                    TrackerState state = ((TrackedItem) trackers.valueAt(i)).tracker;
                    GraphicOverlay overlay = (GraphicOverlay) state.overlay;
                    BarcodeGraphic graphic = (BarcodeGraphic) state.graphic;
                    // The graphics list is changed only under the overlay lock; postInvalidate
                    // queues the redraw and may be called from any thread.
                    synchronized (overlay.lock) {
                        overlay.graphics.remove(graphic);
                    }
                    overlay.postInvalidate();
                }
                trackers.clear();
            }
            multiBarcodeProcessor.processor = factory;
        }

        // A null c() is treated, as the warning says, as detector dependencies not yet available;
        // only then is storage checked.
        if(barcodeDetector.c() == null)
        {
            Timber.w("Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver returns the current sticky storage-low broadcast without
            // registering anything; a non-null result means storage is low.
            boolean hasLowStorage = super.registerReceiver(null, lowstorageFilter) != null;

            if (hasLowStorage) {

                Toast.makeText(this,R.string.low_storage_error,Toast.LENGTH_LONG).show();
                Timber.w(getString(R.string.low_storage_error));

            }
        }

        Context ctx = getApplicationContext();

        ScanCameraSource builder = new ScanCameraSource();
        // Without an application context no source is built and cameraSource keeps its previous
        // value.
        if(ctx != null)
        {
            builder.context = ctx;
            builder.requestedPreviewWidth = 1600;
            builder.requestedPreviewHeight = 1024;
            builder.requestedFps = 15.0f;
            // A null focus or flash mode is stored when that option was not requested.
            builder.focusMode = autoFocus ? "continuous-picture" : null;
            builder.flashMode = useFlash ? "torch" : null;
            builder.frameProcessor = new FrameProcessor(builder,multiBarcodeProcessor);
            cameraSource = builder;
        }
        else
        {
            Intrinsics.throwIllegalState("No context supplied.");
        }
    }

    /**
     * Passes touch events to the scale and tap gesture detectors.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        // Both detectors are called before combining the results, so the tap detector still sees
        // every event even when the scale detector consumes it.
        boolean b = scaleGestureDetector.onTouchEvent(e);

        boolean c = gestureDetector.onTouchEvent(e);

        return b || c || super.onTouchEvent(e);
    }

}
