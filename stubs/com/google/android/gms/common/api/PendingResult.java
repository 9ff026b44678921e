// Plain stand-in for Google's Play services client (sign-in) that lets the app's code run.
package com.google.android.gms.common.api;

/** A result of a call. In this stand-in every call completes at once, so the result is already there. */
public final class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /** Calls the callback with the result, on the calling thread, before returning. */
    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
