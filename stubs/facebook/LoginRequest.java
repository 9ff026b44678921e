// Stand-in for the Facebook SDK's login request.
package facebook;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** A login request: its login behaviour, s the permissions, w re-authorization, its ids and flags A, B, D, E. */
public final class LoginRequest implements Parcelable {

    public int loginBehavior = 1;
    public final Set<String> s;
    public final String applicationId;
    public final String authId;
    public final String nonce;
    public final String codeVerifier;
    public final String codeChallenge;
    public final int codeChallengeMethod;
    public boolean w;
    public String A;
    public boolean B;
    public boolean D;
    public boolean E;

    public LoginRequest(Set<String> permissions, String applicationId, String authId, String nonce, String codeVerifier,
            String codeChallenge, int codeChallengeMethod) {
        this.s = permissions;
        this.applicationId = applicationId;
        this.authId = authId;
        this.nonce = nonce;
        this.codeVerifier = codeVerifier;
        this.codeChallenge = codeChallenge;
        this.codeChallengeMethod = codeChallengeMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loginBehavior);
        dest.writeStringList(new ArrayList<>(s));
        dest.writeString(applicationId);
        dest.writeString(authId);
        dest.writeString(nonce);
        dest.writeString(codeVerifier);
        dest.writeString(codeChallenge);
        dest.writeInt(codeChallengeMethod);
        // Only these fields are parceled, so A, B, D and E come back at their defaults, unlike the
        // Facebook SDK's request, which also parcels its other settings.
        dest.writeInt(w ? 1 : 0);
    }

    public static final Creator<LoginRequest> CREATOR = new Creator<LoginRequest>() {
        @Override
        public LoginRequest createFromParcel(Parcel source) {
            int behavior = source.readInt();
            ArrayList<String> permissions = new ArrayList<>();
            source.readStringList(permissions);
            LoginRequest request = new LoginRequest(new LinkedHashSet<>(permissions), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(), source.readInt());
            request.loginBehavior = behavior;
            request.w = source.readInt() != 0;
            return request;
        }

        @Override
        public LoginRequest[] newArray(int size) {
            return new LoginRequest[size];
        }
    };
}
