// Plain stand-in for Google's sign-in service (Play services auth) that lets the app's code run.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** The outcome of a sign-in: a status, and the account when it succeeded. */
public final class GoogleSignInResult implements Result {

    private final GoogleSignInAccount account;
    private final Status status;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    /** The signed-in account, or null when the sign-in did not succeed. */
    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
