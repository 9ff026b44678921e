// Stand-in for Play services' Api.Client under the obfuscated name the other version's code uses.
package v8;

/** A client of one API, held by a GoogleApiClient under its key. */
public interface c_2 {
}
