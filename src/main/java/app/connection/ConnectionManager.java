/*
 * Contract for the object that ClientCallbacks hands each connection failure to, along with the
 * failing Api and whether resolution should be attempted.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public interface ConnectionManager {

    boolean isConnectionPending();

    void onConnectionStarted();

    void cancel();

    void onConnectionSuspended(int i);

    ConnectionRequest wrapRequest(ConnectionRequest request);

    void handleConnectionFailure(ConnectionResult connectionResult, Api client, boolean resolveOnFailure);

    void restoreState(Bundle bundle);

}
