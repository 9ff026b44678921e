/*
 * Holds nine nullable, final values: access and refresh tokens, token type, an Integer expiresIn,
 * client id, user name, issued and expires strings, and an account id. They are filled from a
 * presence mask that UserSerializer builds while decoding.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class User {
    public static final UserCompanion Companion = new UserCompanion();
    public final String accessToken;
    public final String tokenType;
    /**
     * Boxed Integer, so that an absent or null expires_in element can be stored as null.
     */
    public final Integer expiresIn;
    public final String refreshToken;
    public final String clientId;
    public final String userName;
    public final String issued;
    public final String expires;
    public final String accountId;

    // Bits of seen mark the properties that were present in the decoded input.
    public User(int seen, String accessToken, String tokenType, Integer expiresIn, String refreshToken, String clientId, String userName, String issued, String expires, String accountId) {
        // Bits follow element order, 1 for accessToken up to 256 for accountId. Decoding only
        // access_token and expires_in gives seen = 1 + 4 = 5, which leaves the other seven fields
        // null.
        if ((seen & 1) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }

        if ((seen & 2) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }

        if ((seen & 4) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expiresIn;
        }

        if ((seen & 8) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }

        if ((seen & 16) == 0) {
            this.clientId = null;
        } else {
            this.clientId = clientId;
        }

        if ((seen & 32) == 0) {
            this.userName = null;
        } else {
            this.userName = userName;
        }

        if ((seen & 64) == 0) {
            this.issued = null;
        } else {
            this.issued = issued;
        }

        if ((seen & 128) == 0) {
            this.expires = null;
        } else {
            this.expires = expires;
        }

        if ((seen & 256) == 0) {
            this.accountId = null;
            return;
        }
        this.accountId = accountId;
    }

}
