// Plain stand-in for Google's sign-in service (Play services auth) that lets the app's code run.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * Sign-in calls. There is no account service here: whoever answers the sign-in intent (a test, or
 * the host of the README's start) hands the account back in the result Intent, under the keys
 * declared on {@link GoogleSignInAccount}. Without such a result nobody is signed in.
 */
public final class GoogleSignInApi {

    /**
     * Returns an Intent for {@link GoogleSignInAccount#ACTION_SIGN_IN}, carrying the server client
     * id from the options under {@link GoogleSignInAccount#EXTRA_SERVER_CLIENT_ID}.
     *
     * @throws IllegalStateException when the client was built without Auth.GOOGLE_SIGN_IN_API
     */
    public Intent getSignInIntent(GoogleApiClient client) {
        GoogleSignInOptions options = client.getApiOptions(Auth.GOOGLE_SIGN_IN_API);
        if (options == null) {
            throw new IllegalStateException("Appropriate Api was not requested.");
        }
        Intent intent = new Intent(GoogleSignInAccount.ACTION_SIGN_IN);
        intent.putExtra(GoogleSignInAccount.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
        return intent;
    }

    /**
     * Reads the account handed back in {@code data}: a GoogleSignInAccount under EXTRA_ACCOUNT.
     * With an account the result is successful. Without one the result is unsuccessful, with the
     * Status under EXTRA_STATUS if the data has one, else SIGN_IN_CANCELLED (also for null data).
     */
    @SuppressWarnings("deprecation") // the typed getParcelableExtra needs API 33
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data != null) {
            GoogleSignInAccount account = data.getParcelableExtra(GoogleSignInAccount.EXTRA_ACCOUNT);
            if (account != null) {
                return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
            }
            Status status = data.getParcelableExtra(GoogleSignInAccount.EXTRA_STATUS);
            if (status != null) {
                return new GoogleSignInResult(null, status);
            }
        }
        return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    }

    /**
     * Nothing is stored by this stand-in, so revoking always succeeds while the client is connected.
     *
     * @throws IllegalStateException when the client is not connected
     */
    public PendingResult<Status> revokeAccess(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return new PendingResult<>(Status.RESULT_SUCCESS);
    }
}
