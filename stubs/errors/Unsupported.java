// Stand-in for Kotlin's reduce failure.
package errors;

/** fail(message) throws UnsupportedOperationException. */
public final class Unsupported {

    private Unsupported() {
    }

    public static void fail(String message) {
        throw new UnsupportedOperationException(message);
    }
}
