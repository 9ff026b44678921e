// Stand-in for RxJava's null-check helper under the name the other version's code uses.
package activitysupport;

/** nullPointer throws NullPointerException with the message. */
public final class NullFailures {

    private NullFailures() {
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
