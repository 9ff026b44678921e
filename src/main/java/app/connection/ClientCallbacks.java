/*
 * Bridges a client's connection callbacks to the ClientConnectionHelper attached through the
 * helper field. Connect and suspend events are forwarded to the helper as they arrive. A failure
 * goes to the helper's connection manager while the helper's lock is held, together with the Api
 * and resolveOnFailure flag fixed at construction.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

public final class ClientCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public final Api client;
    public final boolean resolveOnFailure;

    public ClientCallbacks(Api client, boolean resolveOnFailure) {
        this.client = client;
        this.resolveOnFailure = resolveOnFailure;
    }

    // Must be set before the client starts connecting.
    public ClientConnectionHelper helper;

    @Override
    public final void onConnected(Bundle bundle) {
        // If no helper is attached, this fails with a message naming the missing attach step
        // rather than with a bare NullPointerException on the next line.
        Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        helper.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Api client = this.client;
        boolean resolveOnFailure = this.resolveOnFailure;
        Preconditions.checkNotNull(helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        ClientConnectionHelper helper = this.helper;
        // Holding the helper's lock keeps failure handling from interleaving with other work
        // guarded by the same lock. The finally block releases it even if handling throws.
        helper.lock.lock();
        try {
            helper.connectionManager.handleConnectionFailure(connectionResult, client, resolveOnFailure);
        } finally {
            helper.lock.unlock();
        }
    }

}
