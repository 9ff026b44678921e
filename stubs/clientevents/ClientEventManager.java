// Stand-in for Play services' client event bookkeeping under the name the other version's code uses.
package clientevents;

import java.util.ArrayList;

/** The listeners told about a client's failed connections; changed under lock. */
public final class ClientEventManager {

    public final Object lock = new Object();

    public final ArrayList<Object> failedListeners = new ArrayList<>();
}
