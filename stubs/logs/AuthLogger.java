// Stand-in for Play services' sign-in logger under the name the other version's code uses.
package logs;

/** The logger of sign-in events, by its tag. */
public final class AuthLogger {

    public final String tag;

    public AuthLogger(String tag) {
        this.tag = tag;
    }
}
