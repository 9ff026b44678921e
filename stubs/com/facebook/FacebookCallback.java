// Plain stand-in for Facebook's login service that lets the app's code run.
package com.facebook;

/** Receives the outcome of a Facebook operation. */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
