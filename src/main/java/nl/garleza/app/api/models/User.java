/*
 * Holds the auth host's token answer. Fields are filled by the JSON names in the annotations. Only
 * the access token, refresh token and user name have getters; the token type, expiry and account
 * id are parsed but never exposed.
 */
package nl.garleza.app.api.models;

import com.google.gson.annotations.SerializedName;

/**
 * The token answer of the auth host.
 */
public class User {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    /**
     * Boxed, so it stays null when the answer leaves it out.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("userName")
    private String userName;
    @SerializedName("accountId")
    private String accountId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserName() {
        return userName;
    }
}
