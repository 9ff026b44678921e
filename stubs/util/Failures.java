// Stand-in for the state-, argument- and null-check helpers (Play services', Kotlin's, Dagger's, RxJava's, ThreeTen's) that the other version's code calls.
package util;

/**
 * checkFailed throws IllegalStateException with the message, requireFailed IllegalArgumentException,
 * nullPointer NullPointerException and unsupportedTemporalType ThreeTen's UnsupportedTemporalTypeException.
 */
public final class Failures {

    private Failures() {
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void unsupportedTemporalType(String message) {
        throw new org.threeten.bp.temporal.UnsupportedTemporalTypeException(message);
    }
}
