package app.settings;

import android.content.SharedPreferences;

/**
 * The stored session (the token under "token") in the default preferences.
 */
public final class SettingsRepository {
    public final SharedPreferences preferences;

    public SettingsRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
