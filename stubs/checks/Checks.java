// Stand-in for Kotlin's precondition helpers under the name the other version's code uses.
package checks;

/** fail throws IllegalStateException with the message. */
public final class Checks {

    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
