// Stand-in for Play services' sign-in API constants under the obfuscated name the other version's code uses.
package q8;

/** c: the key of the sign-in API's client. */
public final class a_2 {

    public static final v8.d_2 c = new v8.d_2();

    private a_2() {
    }
}
