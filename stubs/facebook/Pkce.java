// Stand-in for the Facebook SDK's PKCE helper.
package facebook;

import android.util.Base64;

import com.facebook.FacebookException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** codeChallenge: the PKCE code challenge (SHA-256, unpadded URL-safe Base64) of a code verifier. */
public final class Pkce {
    private Pkce() {
    }

    public static String codeChallenge(String codeVerifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new FacebookException(String.valueOf(e));
        }
    }
}
