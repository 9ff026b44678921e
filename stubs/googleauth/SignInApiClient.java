// Stand-in for Play services' sign-in client.
package googleauth;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import connection.ApiClient;

/** The sign-in API's client; options: the options it was added with. */
public final class SignInApiClient implements ApiClient {

    public final GoogleSignInOptions options;

    public SignInApiClient(GoogleSignInOptions options) {
        this.options = options;
    }
}
