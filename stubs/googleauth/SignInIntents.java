// Stand-in for Play services' sign-in intent helper.
package googleauth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * signInIntent: the sign-in Intent, answered by whoever plays the account service (see GoogleSignInAccount
 * for the result it hands back).
 */
public final class SignInIntents {

    private SignInIntents() {
    }

    public static Intent signInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(GoogleSignInAccount.ACTION_SIGN_IN);
        intent.putExtra(GoogleSignInAccount.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
        return intent;
    }
}
