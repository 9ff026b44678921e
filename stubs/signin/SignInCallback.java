// Stand-in for the sign-in listener interface of the other version's build.
package signin;

/** Gets the ID token of a Google sign-in, or the id of a message about its failure (0: none). */
public interface SignInCallback {

    void onTokenReceived(String token);

    void onError(int messageRes);
}
