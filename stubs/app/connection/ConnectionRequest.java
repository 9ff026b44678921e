// Stand-in for Play services' queued API call under the name the other version's code uses.
package app.connection;

/** A call waiting for its client to connect. */
public class ConnectionRequest {
}
