package app.connection;

import android.os.Bundle;

import u8.b_2;
import v8.e_2;

public interface ConnectionManager {

    boolean isConnectionPending();

    void onConnectionStarted();

    void cancel();

    void onConnectionSuspended(int i);

    ConnectionRequest wrapRequest(ConnectionRequest request);

    /**
     * resolveOnFailure comes from the callbacks that were constructed for this client.
     */
    void handleConnectionFailure(b_2 connectionResult, e_2 client, boolean resolveOnFailure);

    void restoreState(Bundle bundle);

}
