// Stand-in for the state- and argument-check helpers (Play services', Kotlin's) under the name the other version's code uses.
package util;

/** checkFailed throws IllegalStateException with the message, requireFailed IllegalArgumentException. */
public final class Failures {

    private Failures() {
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
