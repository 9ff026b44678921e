// Stand-in for Dagger's null check under the obfuscated name the other version's code uses.
package d;

/** h: a binding gave null where it must not. */
public final class q_2 {

    private q_2() {
    }

    public static void h(String message) {
        throw new NullPointerException(message);
    }
}
