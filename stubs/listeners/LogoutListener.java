// Stand-in for the completion listener of the sign-in client's sign-out.
package listeners;

public final class LogoutListener {

    public LogoutListener(int kind) {
    }
}
