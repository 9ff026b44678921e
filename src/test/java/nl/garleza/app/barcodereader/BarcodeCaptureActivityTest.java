/*
 * Drives BarcodeCaptureActivity under Robolectric along its two camera-permission paths. One test
 * grants the permission and checks that the camera source took the torch and continuous autofocus
 * from the intent extras. It then feeds a code into ScanCameraSource, taps the preview, and
 * expects the activity to finish with that code in its result. The other test makes the platform
 * ask for a rationale, follows the snackbar to the permission request, denies it, and expects a
 * dialog whose positive button closes the activity.
 */
package nl.garleza.app.barcodereader;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import barcode.BarcodeApp;
import camera.ScanCameraSource;
import nl.garleza.app.R;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarcodeCaptureActivityTest {

    /**
     * The one permission both tests expect the activity to request; assertArrayEquals compares it
     * element by element with the request the shadow recorded.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /** Starts the scanner with the extras the add-address screen gives it. */
    private static ActivityController<BarcodeCaptureActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BarcodeCaptureActivity.class)
                .putExtra("AUTO_FOCUS", true).putExtra("USE_FLASH", true);
        // setup() runs create, start, postCreate, resume and visible, so any permission request
        // made while starting is already recorded when the controller returns.
        return Robolectric.buildActivity(BarcodeCaptureActivity.class, intent).setup();
    }

    private static void tap(BarcodeCaptureActivity activity) {
        // Sends a down and an up at the same point 50 ms apart, then runs the main looper a second
        // ahead so that delayed work posted by the tap has run before the asserts.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100f, 100f, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100f, 100f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void asksForTheCameraThenReturnsTheTappedBarcode() {
        ActivityController<BarcodeCaptureActivity> controller = start();
        BarcodeCaptureActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(CAMERA, request.requestedPermissions);

        // Granting on the shadow application makes later permission checks pass; the callback on
        // the next line only delivers the result.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        // The pause and resume give the activity a fresh resume with the permission held, before
        // the camera source's modes are read.
        controller.pause().resume();
        // The true AUTO_FOCUS and USE_FLASH extras from start() are expected to show up as these
        // two mode strings.
        assertEquals("torch", activity.cameraSource.flashMode);
        assertEquals("continuous-picture", activity.cameraSource.focusMode);

        // The trailing space is part of the scanned text; the assert below trims it before
        // comparing.
        ScanCameraSource.scan("E0025 1234567890 ");
        tap(activity);

        assertTrue(activity.isFinishing());
        // Expects result code 0, the value of the platform's RESULT_CANCELED, next to the result
        // intent that carries the barcode.
        assertEquals(0, shadowOf(activity).getResultCode());
        BarcodeApp barcode = shadowOf(activity).getResultIntent().getParcelableExtra("Barcode");
        assertEquals("E0025 1234567890", barcode.value.toString().trim());
    }

    @Test
    public void withoutTheCameraShowsTheRationaleThenTheNoPermissionMessageAndCloses() {
        // With the rationale flag set, the activity is expected to make no request at start and to
        // show its explanation instead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        BarcodeCaptureActivity activity = start().get();
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        System.gc(); // the rationale bar waits behind the hint bar and must outlive a collection
        // Idling a second lets the queued snackbars appear in turn, so the rationale text is on
        // screen when it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView bar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.permission_camera_rationale), bar.getText().toString());
        // Clicking the snackbar's action is what should issue the camera request checked next.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(CAMERA, request.requestedPermissions);

        shadowOf(activity.getApplication()).denyPermissions(CAMERA);
        activity.onRequestPermissionsResult(request.requestCode, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        // getLatestDialog returns the last dialog shown; the cast expects a platform AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.no_camera_permission), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the button click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
