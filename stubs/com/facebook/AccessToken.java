// Plain stand-in for Facebook's login service that lets the app's code run.
package com.facebook;

/** The token of a Facebook login, as the host handed it in; plus the process-wide current token. */
public final class AccessToken {

    private static volatile AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    /** The user id the host handed in with the token, or null. */
    public String getUserId() {
        return userId;
    }

    /** The token of the last successful login, or null when nobody is logged in. */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }
}
