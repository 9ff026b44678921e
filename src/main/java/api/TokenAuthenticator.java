/*
 * When a request is answered unauthorized, OkHttp calls authenticate, which trades the refresh
 * token saved in the default shared preferences for new tokens through AuthService. It keeps the
 * new access token in the CredentialStore and the new refresh token in the preferences, or
 * broadcasts logout when the refresh is refused. It then hands back the request with the stored
 * token, or null when there is nothing new to try.
 */
package api;

import android.content.Context;
import android.preference.PreferenceManager;

import app.api.models.User;

import java.io.IOException;

import nl.garleza.app.common.LogoutBroadcast;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import prefs.CredentialStore;

import timber.log.Timber;

/**
 * The graph's authenticator: on an unauthorized answer it refreshes the token through AuthService,
 * as the readable TokenAuthenticator does through LoginAPI, and broadcasts logout when the refresh
 * is refused.
 */
public final class TokenAuthenticator implements Authenticator {

    private final Context context;
    private final AuthService authService;
    private final CredentialStore credentialStore;

    public TokenAuthenticator(Context context, AuthService authService, CredentialStore credentialStore) {
        this.context = context;
        this.authService = authService;
        this.credentialStore = credentialStore;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        String oldAuthorization = response.request().header("Authorization");
        String savedRefreshToken = PreferenceManager.getDefaultSharedPreferences(context).getString("refresh_token", "");
        try {
            retrofit2.Response<User> refreshed = authService.refreshToken("refresh_token", savedRefreshToken, "garleza_AndroidApp").execute();
            if (refreshed.isSuccessful() && refreshed.body() != null) {
                credentialStore.save(refreshed.body().accessToken);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("refresh_token", refreshed.body().refreshToken).apply();
            } else {
                LogoutBroadcast.sendBroadcast(context);
            }
        } catch (IOException e) {
            // The failure is only logged; the method goes on and decides with whatever token is
            // already stored.
            Timber.e(e);
        }
        String token = credentialStore.retrieve();
        String newAuthorization = "Bearer " + token;
        // Returning null makes OkHttp stop and return the unauthorized answer. Comparing with the
        // old header avoids a loop: after a refused refresh, "Bearer abc" equals the header that
        // failed, so no retry is made.
        if (!token.isEmpty() && !newAuthorization.equals(oldAuthorization)) {
            return response.request().newBuilder().header("Authorization", newAuthorization).build();
        }
        return null;
    }
}
