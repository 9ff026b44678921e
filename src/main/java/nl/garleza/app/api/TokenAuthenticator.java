/*
 * Lets OkHttp recover from rejected requests by refreshing the access token once and retrying with
 * the new one. When a response asks for credentials, authenticate() either runs refreshToken()
 * itself or blocks until another thread's refresh ends, with one AtomicBoolean serving as both the
 * in-progress flag and the monitor that waiting threads sleep on. refreshToken() trades the
 * refresh token from the default SharedPreferences for new tokens through LoginAPI, storing the
 * access token in TokenDataSource and the refresh token back in preferences, and authenticate()
 * then reads TokenDataSource to build the retried request.
 */
package nl.garleza.app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import nl.garleza.app.api.models.User;
import nl.garleza.app.common.LogoutBroadcast;
import nl.garleza.app.storage.TokenDataSource;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

import timber.log.Timber;

public class TokenAuthenticator implements Authenticator {

    /**
     * Used to open the default SharedPreferences and to send the logout broadcast.
     */
    private Context mContext;

    private static final String HEADER_AUTHORIZATION = "Authorization";

    /**
     * True while one thread is refreshing; its monitor is also where the other threads wait for
     * that refresh to end.
     */
    private final AtomicBoolean refreshIsOn = new AtomicBoolean(false);
    private final LoginAPI loginAPI;

    private final TokenDataSource tokenDataSource;

    public TokenAuthenticator(Context mContext, LoginAPI loginAPI, TokenDataSource tokenDataSource) {
        this.mContext = mContext;
        this.loginAPI = loginAPI;
        this.tokenDataSource = tokenDataSource;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Kept so the retry can be skipped when the refresh did not produce a different token from
        // the one just rejected.
        String oldAuthorization = response.request().header(HEADER_AUTHORIZATION);

        // Only the thread that flips the flag from false to true refreshes. Later callers wait
        // until it is cleared, which also holds when the refresh ends before they reach wait().
        if (refreshIsOn.compareAndSet(false, true)) {
            try {
                refreshToken();
            } finally {
                // Cleared and notified inside finally so that waiting threads are released even
                // when refreshToken() throws.
                refreshIsOn.getAndSet(false);
                synchronized (refreshIsOn) {
                    refreshIsOn.notifyAll();
                }
            }
        } else { // Create a simple condition locking listener
            synchronized (refreshIsOn) {
                try {
                    while (refreshIsOn.get()) {
                        refreshIsOn.wait();
                    }
                } catch (InterruptedException e) {
                    // The caller is cancelled; keep its interrupt for OkHttp to see.
                    Thread.currentThread().interrupt();
                }
            }
        }

        String token = tokenDataSource.retrieve();
        String newAuthorization = "Bearer " + token;

        // Retries only with a non-empty token that differs from the rejected header; for example,
        // a rejected "Bearer abc" with "xyz" now stored gives a retry with "Bearer xyz", while an
        // unchanged "abc" returns null, which makes OkHttp stop retrying and hand back the failed
        // response.
        if (!token.isEmpty() && !newAuthorization.equals(oldAuthorization)) {
            return response.request().newBuilder()
                    .header(HEADER_AUTHORIZATION, newAuthorization)
                    .build();
        }
        return null;
    }


    /**
     * Runs synchronously on the calling OkHttp thread; when no refresh token is saved, an empty
     * string is sent.
     */
    private void refreshToken() {
        String savedRefreshToken = getUserSharedPreferences("refresh_token");

        Call<User> call = loginAPI.refreshToken(
                "refresh_token",
                savedRefreshToken,
                "garleza_AndroidApp");

        try {
            retrofit2.Response<User> response = call.execute();

            if (response.isSuccessful()) {

                User user = response.body();

                String accessToken = user.getAccessToken();
                String newRefreshToken = user.getRefreshToken();

                // Save it!
                tokenDataSource.save(accessToken);
                saveUserSharedPreferences("refresh_token", newRefreshToken);
            } else {
                // An unsuccessful answer stores nothing and asks the app to log out, so
                // authenticate() finds the old token and gives up.
                LogoutBroadcast.sendBroadcast(mContext);
            }
        } catch (IOException e) {
            // A network failure is only logged; the stored tokens stay as they were, so the
            // request is not retried.
            Timber.e(e);
        }
    }

    private String getUserSharedPreferences(String searchParam) {
        SharedPreferences sharedPreferences;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sharedPreferences.getString(searchParam, "");
    }

    private void saveUserSharedPreferences(String key, String value) {
        SharedPreferences sharedPreferences;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        sharedPreferences.edit().putString(key, value).apply();
    }
}
