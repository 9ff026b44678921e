// Stand-in for the error helpers: p(message) throws IllegalStateException, o(message)
// IllegalArgumentException, s(message) ThreeTen's UnsupportedTemporalTypeException.
package a2;

public final class z_2 {
    private z_2() {
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void s(String message) {
        throw new org.threeten.bp.temporal.UnsupportedTemporalTypeException(message);
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
