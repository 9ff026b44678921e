// Stand-in for Play services' AutoManageHelper under the name the other version's code uses.
package app.connection;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The clients managed with an activity's lifecycle: connected while it is started, disconnected
 * when it stops. Registers itself with the lifecycle fragment under "AutoManageHelper".
 */
public class ClientLifecycleHelper {

    public final ConnectionLifecycleFragment fragment;

    public final SparseArray<ClientEntry> clients = new SparseArray<>();

    /** A failure waiting to be resolved, or null. */
    public final AtomicReference<ReferenceCount> resolution = new AtomicReference<>();

    public final playservices.PlayServicesAvailability availability = playservices.PlayServicesAvailability.INSTANCE;

    @SuppressWarnings("unchecked")
    public ClientLifecycleHelper(ConnectionLifecycleFragment fragment) {
        this.fragment = fragment;
        ((Map<String, Object>) fragment.clientHelpers.c).put("AutoManageHelper", this);
    }

    public Context getContext() {
        return fragment.getActivity();
    }

    public ClientEntry clientAt(int index) {
        return clients.valueAt(index);
    }

    public void restore(Bundle state) {
        if (state != null && state.getBoolean("resolving_error", false)) {
            resolution.set(new ReferenceCount(new ConnectionResult(state.getInt("failed_status"), null),
                    state.getInt("failed_client_id", -1)));
        }
    }

    public void start() {
        if (resolution.get() == null) {
            for (int i = 0; i < clients.size(); i++) {
                clients.valueAt(i).client.connect();
            }
        }
    }

    public void resume() {
    }

    public void stop() {
        disconnect();
    }

    public void disconnect() {
        for (int i = 0; i < clients.size(); i++) {
            clients.valueAt(i).client.disconnect();
        }
    }

    /** Tells the failed client's listener and stops managing that client. */
    public void handleError(ConnectionResult result, int clientId) {
        ClientEntry entry = clients.get(clientId);
        if (entry != null) {
            clients.remove(clientId);
            entry.client.disconnect();
            entry.onConnectionFailed(result);
        }
    }
}
