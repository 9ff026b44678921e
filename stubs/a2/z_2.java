// Stand-in for the Kotlin precondition helpers: p(message) throws IllegalStateException, o(message) IllegalArgumentException.
package a2;

public final class z_2 {
    private z_2() {
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }
}
