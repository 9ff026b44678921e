// Stand-in for the social login listener interface of the other version's build.
package social;

/** Gets the token of a Facebook login, or the id of a message about its failure (0: none). */
public interface SocialLoginCallback {

    void onSocialLoginError(String token);

    void onError(int messageRes);
}
