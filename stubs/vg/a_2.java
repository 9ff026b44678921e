// Stand-in for the sign-in client of the other version's build (the signed-in session) under its obfuscated name.
package vg;

import android.app.Activity;

import com.facebook.login.LoginManager;

/**
 * m signs out. The Google sign-in stand-in keeps no account, so signing out ends the Facebook
 * session alone.
 */
public final class a_2 {

    public a_2(Activity activity, ji.e_2 options) {
    }

    public a_2(qc.d_2 options) {
    }

    public void m() {
        LoginManager.getInstance().logOut();
    }
}
