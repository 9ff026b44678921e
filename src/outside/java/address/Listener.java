/*
 * Callback pair with separate confirm and cancel notifications, and implementers supply both.
 */
package address;

public interface Listener {
    void onConfirm();

    void onCancel();
}
