// The sign-in listener interface of the other version's build: what the login screen hears of a Google sign-in.
package signin;

/** Gets the ID token of a Google sign-in, or the id of a message about its failure (0: none). */
public interface SignInCallback {

    void onTokenReceived(String token);

    void onError(int messageRes);
}
