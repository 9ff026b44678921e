// Plain stand-in for Google's sign-in service (Play services auth) that lets the app's code run.
package com.google.android.gms.auth.api.signin;

/**
 * What a sign-in asks for. Only the server client id is kept (it goes into the sign-in intent):
 * the host hands back whatever account it chooses, so the requested scopes change nothing here.
 */
public final class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

    private final String serverClientId;

    private GoogleSignInOptions(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    /** The client id given to requestIdToken, or null. */
    public String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {

        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            this.serverClientId = options.serverClientId;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverClientId);
        }
    }
}
