// Stand-in for the runtime's precondition checks.
package checks;

public final class Checks {

    /** Fails a precondition: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
