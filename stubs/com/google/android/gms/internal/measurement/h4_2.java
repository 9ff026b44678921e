// Stand-in for the Facebook SDK's re-authorization check under the obfuscated name the code uses.
package com.google.android.gms.internal.measurement;

import com.facebook.AccessToken;

/** q: whether someone is logged in already, which makes a new login a re-authorization. */
public final class h4_2 {

    private h4_2() {
    }

    public static boolean q() {
        return AccessToken.getCurrentAccessToken() != null;
    }
}
