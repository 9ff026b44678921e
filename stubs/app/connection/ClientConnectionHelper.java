// Stand-in for Play services' client connection state holder under the name the code uses.
package app.connection;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Holds a client's connection manager and passes connection events on to it under the lock. */
public final class ClientConnectionHelper {

    public final Lock lock = new ReentrantLock();

    public final ConnectionManager connectionManager;

    public ClientConnectionHelper(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public void onConnected(Bundle bundle) {
        lock.lock();
        try {
            connectionManager.restoreState(bundle);
        } finally {
            lock.unlock();
        }
    }

    public void onConnectionSuspended(int cause) {
        lock.lock();
        try {
            connectionManager.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }
}
