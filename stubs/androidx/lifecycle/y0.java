// Stand-in for the API module's token manager value under the obfuscated type the other version's code uses.
package androidx.lifecycle;

/** The token manager the API bindings read before they build a service. */
public final class y0 {
}
