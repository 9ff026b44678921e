/*
 * A UI event that carries an error message; it is compared, hashed and printed by that message
 * alone.
 */
package app.customer;

import address.UiEvent;

public final class ShowError extends UiEvent {
    /** The messages of a customer with no address and of a session the server refuses. */
    public static final String NO_ADDRESSES = "no_addresses";
    public static final String UNAUTHORIZED = "unauthorized";

    /**
     * Must not be null, since equals and hashCode both call methods on it.
     */
    public final String message;

    public ShowError(String msg) {
        this.message = msg;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof ShowError &&
                   this.message.equals(((ShowError) other).message);
        }

        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "ShowError(errorMessage=" + this.message + ")";
    }
}
