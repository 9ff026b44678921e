// Plain stand-in for Facebook's login service that lets the app's code run.
package com.facebook;

/** A failed Facebook operation. */
public class FacebookException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public FacebookException(String message) {
        super(message);
    }
}
