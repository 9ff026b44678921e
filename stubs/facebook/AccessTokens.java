// Stand-in for the Facebook SDK's access token constants and its check for a current token.
package facebook;

import com.facebook.AccessToken;

import java.util.Date;

/**
 * NEVER_EXPIRES: the expiry of a token that does not expire; isCurrentAccessTokenActive: whether
 * someone is logged in already, which makes a new login a re-authorization.
 */
public final class AccessTokens {

    public static final Date NEVER_EXPIRES = new Date(Long.MAX_VALUE);

    private AccessTokens() {
    }

    public static boolean isCurrentAccessTokenActive() {
        return AccessToken.getCurrentAccessToken() != null;
    }
}
