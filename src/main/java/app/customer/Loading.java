/*
 * The single state shown while the customer is still loading.
 */
package app.customer;

public final class Loading extends CustomerState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }
}
