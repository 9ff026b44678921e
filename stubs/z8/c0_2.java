// Stand-in for Play services' Preconditions under the obfuscated name the other version's code uses.
package z8;

/** h throws NullPointerException with the message when the value is null. */
public final class c0_2 {

    private c0_2() {
    }

    public static void h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
