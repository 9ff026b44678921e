// Stand-in for Play services' pending connection failure record under the name the code uses.
package app.connection;

import com.google.android.gms.common.ConnectionResult;

/** A failed connection of the client with clientId, waiting to be resolved. */
public final class ReferenceCount {

    public final ConnectionResult count;
    public final int clientId;

    public ReferenceCount(ConnectionResult count, int clientId) {
        this.count = count;
        this.clientId = clientId;
    }
}
