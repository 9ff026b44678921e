// Stand-in for the sign-in client of the other version's build (the signed-in session).
package googleauth;

import android.app.Activity;

import com.facebook.login.LoginManager;

/**
 * m signs out. The Google sign-in stand-in keeps no account, so signing out ends the Facebook
 * session alone.
 */
public final class SignInClient {

    public SignInClient(Activity activity, SignInClientOptions options) {
    }

    public SignInClient(SignInClientOptions options) {
    }

    public void m() {
        LoginManager.getInstance().logOut();
    }
}
