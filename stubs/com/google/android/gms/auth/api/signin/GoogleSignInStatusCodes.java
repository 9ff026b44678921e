// Plain stand-in for Google's sign-in service (Play services auth) that lets the app's code run.
package com.google.android.gms.auth.api.signin;

/** Sign-in status codes; the common ones are in com.google.android.gms.common.api.CommonStatusCodes. */
public final class GoogleSignInStatusCodes {

    /** The sign-in ended without an account (cancelled, or nothing answered). */
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
