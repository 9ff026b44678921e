// Stand-in for the options of the other version's sign-in client.
package googleauth;

/** Options a sign-in session is made with. */
public final class SignInClientOptions {
    public SignInClientOptions(int kind) {
    }
}
