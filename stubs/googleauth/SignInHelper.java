// Stand-in for Play services' sign-in helper under the name the other version's code uses.
package googleauth;

import logs.AuthLogger;

/** The logger of sign-in results. */
public final class SignInHelper {

    public static final AuthLogger log = new AuthLogger("GoogleSignInCommon");

    private SignInHelper() {
    }
}
