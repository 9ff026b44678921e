// Stand-in for Play services' sign-in client under the obfuscated name the other version's code uses.
package s8;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The sign-in API's client; E: the options it was added with. */
public final class e_2 implements v8.c_2 {

    public final GoogleSignInOptions E;

    public e_2(GoogleSignInOptions options) {
        this.E = options;
    }
}
