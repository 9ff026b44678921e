/*
 * Keeps ClientLifecycleHelper objects keyed by string in the map inside clientHelpers and drives
 * them from the fragment lifecycle. onCreate restores each helper from its own sub-bundle.
 * onStart, onResume and onStop record a stage value and then call the matching helper method.
 * onSaveInstanceState writes each helper's pending failure resolution into a sub-bundle under that
 * helper's key, which onCreate later reads back. onActivityResult decides, per helper, whether to
 * clear the pending resolution and disconnect, or to report the failure again through handleError.
 */
package app.connection;

import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.common.ConnectionResult;

import androidx.fragment.app.Fragment;
import playservices.PlayServicesVersion;

public final class ConnectionLifecycleFragment extends Fragment {

    public static final WeakHashMap sCache = new WeakHashMap<>();

    public final ClientHelpers clientHelpers = new ClientHelpers(14, (byte) 0);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ClientHelpers clientHelpers = this.clientHelpers;
        clientHelpers.b = 1;
        clientHelpers.d = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) clientHelpers.c).entrySet()) {
            Bundle helperState;
            ClientLifecycleHelper connectionHelper = (ClientLifecycleHelper) entry.getValue();
            // On first creation the bundle is null, yet restore is still called with null, so
            // every helper receives a restore call.
            if (bundle != null) {
                helperState = bundle.getBundle((String) entry.getKey());
            } else {
                helperState = null;
            }
            connectionHelper.restore(helperState);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ClientHelpers clientHelpers = this.clientHelpers;
        clientHelpers.b = 3;
        for (ClientLifecycleHelper clientLifecycleHelper : (Collection<ClientLifecycleHelper>) ((Map) clientHelpers.c).values()) {
            clientLifecycleHelper.start();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        ClientHelpers clientHelpers = this.clientHelpers;
        // Without a bundle, nothing is written for any helper.
        if (bundle == null) {
            clientHelpers.getClass();
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) clientHelpers.c).entrySet()) {
            Bundle helperState = new Bundle();
            // Only a helper with a pending ReferenceCount gets the four keys. Every other helper
            // still gets an empty bundle under its key.
            ReferenceCount referenceCount = (ReferenceCount) ((ClientLifecycleHelper) entry.getValue()).resolution.get();
            if (referenceCount != null) {
                ConnectionResult connectionResult = referenceCount.count;
                helperState.putBoolean("resolving_error", true);
                helperState.putInt("failed_client_id", referenceCount.clientId);
                helperState.putInt("failed_status", connectionResult.getErrorCode());
                helperState.putParcelable("failed_resolution", connectionResult.getResolution());
            }
            bundle.putBundle((String) entry.getKey(), helperState);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ClientHelpers clientHelpers = this.clientHelpers;
        clientHelpers.b = 2;
        for (ClientLifecycleHelper clientLifecycleHelper : (Collection<ClientLifecycleHelper>) ((Map) clientHelpers.c).values()) {
            clientLifecycleHelper.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        ClientHelpers clientHelpers = this.clientHelpers;
        clientHelpers.b = 4;
        for (ClientLifecycleHelper clientLifecycleHelper : (Collection<ClientLifecycleHelper>) ((Map) clientHelpers.c).values()) {
            clientLifecycleHelper.stop();
        }
    }

    // Looks up the helper registered under the given key and casts it to the requested type.
    public final ClientLifecycleHelper getLifecycleHelper(Class type, String key) {
        return (ClientLifecycleHelper) type.cast(((Map) clientHelpers.c).get(key));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (ClientLifecycleHelper connectionHelper : (Collection<ClientLifecycleHelper>) ((Map) clientHelpers.c).values()) {
            AtomicReference resolution = connectionHelper.resolution;
            // This is the same AtomicReference as resolution, so clearing it also drops the value
            // read just below.
            AtomicReference resolutionToClear = connectionHelper.resolution;
            ReferenceCount referenceCount = (ReferenceCount) resolution.get();
            // For request code 1, a result of -1 (Activity.RESULT_OK) clears and disconnects, and
            // 0 (RESULT_CANCELED) reports a new failure. Any other result code falls through to
            // the re-report below. Request code 2 rechecks availability, and all other request
            // codes go straight to the re-report.
            if (requestCode != 1) {
                if (requestCode == 2) {
                    int statusCode = connectionHelper.availability.checkAvailability(connectionHelper.getContext(), PlayServicesVersion.MIN_VERSION_CODE);
                    // A status of 0 means the check passed, so the pending resolution is dropped
                    // and the helper disconnected instead of reporting an error.
                    if (statusCode == 0) {
                        resolutionToClear.set(null);
                        connectionHelper.disconnect();
                        continue;
                    }
                    // Skips re-reporting when nothing is pending, or when the pending error and
                    // the fresh status are both 18, so that same code is not reported again.
                    if (referenceCount == null || referenceCount.count.getErrorCode() == 18 && statusCode == 18) {
                        continue;
                    }
                }
            } else if (resultCode != -1) {
                if (resultCode == 0) {
                    if (referenceCount != null) {
                        // If there is no intent, the code is 13. An intent carrying the extra with
                        // value 7 gives 7. The new result uses the original result's text as its
                        // message.
                        int errorCode = 13;
                        if (intent != null) {
                            errorCode = intent.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                        }
                        ConnectionResult connectionResult = new ConnectionResult(errorCode, null, referenceCount.count.toString());
                        int clientId = referenceCount.clientId;
                        // The reference is cleared before handleError is called, so the handler
                        // runs with no pending resolution recorded.
                        resolutionToClear.set(null);
                        connectionHelper.handleError(connectionResult, clientId);
                    }
                    continue;
                }
            } else {
                resolutionToClear.set(null);
                connectionHelper.disconnect();
                continue;
            }
            // Any other outcome reports the pending failure again.
            if (referenceCount != null) {
                ConnectionResult connectionResult = referenceCount.count;
                int clientId = referenceCount.clientId;
                resolutionToClear.set(null);
                connectionHelper.handleError(connectionResult, clientId);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ClientHelpers clientHelpers = this.clientHelpers;
        clientHelpers.b = 5;
        for (ClientLifecycleHelper connectionHelper : (Collection<ClientLifecycleHelper>) ((Map) clientHelpers.c).values()) {
            connectionHelper.getClass();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        for (ClientLifecycleHelper connectionHelper : (Collection<ClientLifecycleHelper>) ((Map) clientHelpers.c).values()) {
            // Walks slots by index up to clients.size(). A slot where clientAt returns null is
            // skipped.
            for (int i = 0; i < connectionHelper.clients.size(); i++) {
                ClientEntry e = connectionHelper.clientAt(i);
                if (e != null) {
                    printWriter.append(prefix).append("GoogleApiClient #").print(e.id);
                    printWriter.println(":");
                    // Each client's own output is indented two spaces deeper than its header line.
                    e.client.h(prefix + "  ", fileDescriptor, printWriter, args);
                }
            }
        }
    }

}
