// Stand-in for the Facebook SDK's login request under the obfuscated name the other version's code uses.
package m7;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** A login request: r the login behaviour, s the permissions, w re-authorization, and its ids. */
public final class p_2 implements Parcelable {

    public int r = 1;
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

    public p_2(Set<String> permissions, String applicationId, String authId, String nonce, String codeVerifier,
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
        dest.writeInt(r);
        dest.writeStringList(new ArrayList<>(s));
        dest.writeString(applicationId);
        dest.writeString(authId);
        dest.writeString(nonce);
        dest.writeString(codeVerifier);
        dest.writeString(codeChallenge);
        dest.writeInt(codeChallengeMethod);
        dest.writeInt(w ? 1 : 0);
    }

    public static final Creator<p_2> CREATOR = new Creator<p_2>() {
        @Override
        public p_2 createFromParcel(Parcel source) {
            int behavior = source.readInt();
            ArrayList<String> permissions = new ArrayList<>();
            source.readStringList(permissions);
            p_2 request = new p_2(new LinkedHashSet<>(permissions), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(), source.readInt());
            request.r = behavior;
            request.w = source.readInt() != 0;
            return request;
        }

        @Override
        public p_2[] newArray(int size) {
            return new p_2[size];
        }
    };
}
