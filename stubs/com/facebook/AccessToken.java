// Plain stand-in for Facebook's login service that lets the app's code run.
package com.facebook;

/** The token of a Facebook login, as the host handed it in; plus the process-wide current token. */
public final class AccessToken {

    private static volatile AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /** The token of the last successful login, or null when nobody is logged in. */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
