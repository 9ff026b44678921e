// Plain stand-in for Google's Play services client (sign-in) that lets the app's code run.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Client for the APIs it was built with. There is no Play services process to reach, so connecting
 * always succeeds at once and the OnConnectionFailedListener is never called. enableAutoManage
 * connects the client when it is built; it stays connected until disconnect or stopAutoManage
 * (activity lifecycle events do not change it).
 */
public final class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private final Map<Api<?>, Object> apis;
    private FragmentActivity autoManageActivity;
    private volatile boolean connected;

    private GoogleApiClient(Builder builder) {
        this.apis = new HashMap<>(builder.apis);
        this.autoManageActivity = builder.autoManageActivity;
        if (autoManageActivity != null) {
            connect();
        }
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Ends the automatic management begun by enableAutoManage with this activity, and disconnects.
     *
     * @throws IllegalStateException when the client is not auto-managed by {@code activity}
     */
    public void stopAutoManage(FragmentActivity activity) {
        if (autoManageActivity == null || autoManageActivity != activity) {
            throw new IllegalStateException("Called stopAutoManage but automatic lifecycle management is not enabled.");
        }
        autoManageActivity = null;
        disconnect();
    }

    /** The options the API was added with, or null when the client was built without that API. */
    @SuppressWarnings("unchecked")
    public <O> O getApiOptions(Api<O> api) {
        return (O) apis.get(api);
    }

    public static final class Builder {

        private final Map<Api<?>, Object> apis = new HashMap<>();
        private FragmentActivity autoManageActivity;

        public Builder(Context context) {
            if (context == null) {
                throw new NullPointerException("Context must not be null");
            }
        }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            if (activity == null) {
                throw new NullPointerException("Activity must not be null");
            }
            this.autoManageActivity = activity;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
