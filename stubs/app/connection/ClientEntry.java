// Stand-in for Play services' auto-managed client entry under the name the other version's code uses.
package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import connection.ManagedClient;

/** A client managed under an id, with the listener for its failed connections. */
public final class ClientEntry implements GoogleApiClient.OnConnectionFailedListener {

    public final int id;
    public final ManagedClient client;
    public final GoogleApiClient.OnConnectionFailedListener listener;

    public ClientEntry(int id, ManagedClient client, GoogleApiClient.OnConnectionFailedListener listener) {
        this.id = id;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (listener != null) {
            listener.onConnectionFailed(result);
        }
    }
}
