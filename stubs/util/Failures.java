// Stand-in for Play services' state-check helper under the name the other version's code uses.
package util;

/** checkFailed throws IllegalStateException with the message. */
public final class Failures {

    private Failures() {
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }
}
