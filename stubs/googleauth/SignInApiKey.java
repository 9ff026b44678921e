// Stand-in for Play services' sign-in API constants.
package googleauth;

import connection.ApiClientKey;

/** CLIENT_KEY: the key of the sign-in API's client. */
public final class SignInApiKey {

    public static final ApiClientKey CLIENT_KEY = new ApiClientKey();

    private SignInApiKey() {
    }
}
