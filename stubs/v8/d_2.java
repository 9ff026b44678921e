// Stand-in for Play services' Api.ClientKey under the obfuscated name the other version's code uses.
package v8;

/** The key an API's client is held under. */
public final class d_2 {
}
