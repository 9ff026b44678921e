// Stand-in for the state-error helper: p(message) throws IllegalStateException.
package a2;

public final class z_2 {
    private z_2() {
    }

    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
