// Plain stand-in for Google's Play services client (sign-in) that lets the app's code run.
package com.google.android.gms.common.api;

/** Names an API that a GoogleApiClient can be built with; O is the type of its options. */
public final class Api<O> {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
