// Stand-in for Play services' sign-in API holder under the name the other version's code uses.
package authapi;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

/** The sign-in API. */
public final class AuthApis {

    public static final GoogleSignInApi signInApi = Auth.GoogleSignInApi;

    private AuthApis() {
    }
}
