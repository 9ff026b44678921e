package prefs;

import android.content.SharedPreferences;

import nl.garleza.app.storage.TokenDataSource;

/**
 * The token store of this version: the readable TokenDataSource over the given preferences, which
 * callers may also edit directly.
 */
public final class CredentialStore implements TokenDataSource {

    public final SharedPreferences preferences;

    public CredentialStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void save(String token) {
        preferences.edit().putString("token", token).apply();
    }

    @Override
    public String retrieve() {
        String token = preferences.getString("token", "");
        return token == null ? "" : token;
    }
}
