// Stand-in for Play services' Api.Client.
package connection;

/** A client of one API, held by a GoogleApiClient under its key. */
public interface ApiClient {
}
