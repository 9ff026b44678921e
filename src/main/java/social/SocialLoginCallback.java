// The social login listener interface of the other version's build: what the login screen hears of a Facebook login.
package social;

/** Gets the token of a Facebook login, or the id of a message about its failure (0: none). */
public interface SocialLoginCallback {

    void onSocialLoginError(String token);

    void onError(int messageRes);
}
