// Stand-in for Kotlin's reduce failure under the obfuscated name the other version's code uses.
package w0;

/** l(message) throws UnsupportedOperationException. */
public final class x_2 {

    private x_2() {
    }

    public static void l(String message) {
        throw new UnsupportedOperationException(message);
    }
}
