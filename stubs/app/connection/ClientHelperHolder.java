// Stand-in for Play services' dialog-owner record under the name the other version's code uses.
package app.connection;

/** The lifecycle helper a dialog belongs to. */
public final class ClientHelperHolder {

    public final Object lifecycleHelper;

    public ClientHelperHolder(Object lifecycleHelper) {
        this.lifecycleHelper = lifecycleHelper;
    }
}
