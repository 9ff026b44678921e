// Stand-in for Play services' Api.ClientKey.
package connection;

/** The key an API's client is held under. */
public final class ApiClientKey {
}
