// Stand-in for Play services' sign-in intent helper under the obfuscated name the other version's code uses.
package s8;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * a: the sign-in Intent, answered by whoever plays the account service (see GoogleSignInAccount
 * for the result it hands back).
 */
public final class h {

    private h() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent(GoogleSignInAccount.ACTION_SIGN_IN);
        intent.putExtra(GoogleSignInAccount.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
        return intent;
    }
}
