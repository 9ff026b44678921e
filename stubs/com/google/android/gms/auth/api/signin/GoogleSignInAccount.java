// Plain stand-in for Google's sign-in service (Play services auth) that lets the app's code run.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A signed-in Google account: the email and the ID token that the host handed in.
 *
 * <p>The constants below are how a host (a test, or the README's start, playing the device's
 * account service) answers the sign-in intent. It receives an Intent with action
 * {@link #ACTION_SIGN_IN} and {@link #EXTRA_SERVER_CLIENT_ID}, and returns a result Intent with
 * a GoogleSignInAccount under {@link #EXTRA_ACCOUNT}; for a failure it may put a
 * com.google.android.gms.common.api.Status under {@link #EXTRA_STATUS}.
 */
public final class GoogleSignInAccount implements Parcelable {

    /** Action of the Intent returned by getSignInIntent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN_STANDIN";
    /** String extra of the sign-in Intent: the server client id given to requestIdToken (may be null). */
    public static final String EXTRA_SERVER_CLIENT_ID = "googleSignInServerClientId";
    /** Parcelable extra of the result: a whole GoogleSignInAccount. */
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    /** Parcelable extra of the result: the Status of a failed sign-in. */
    public static final String EXTRA_STATUS = "googleSignInStatus";

    private final String email;
    private final String idToken;

    public GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(idToken);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel source) {
            return new GoogleSignInAccount(source.readString(), source.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
