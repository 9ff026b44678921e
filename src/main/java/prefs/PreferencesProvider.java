package prefs;

import android.app.Application;
import android.content.SharedPreferences;

import nl.garleza.app.storage.StorageModule;

/**
 * The preferences the session lives in, as the readable StorageModule provides them.
 */
public final class PreferencesProvider {

    private PreferencesProvider() {
    }

    public static SharedPreferences get(Application application) {
        return StorageModule.provideSharedPreferences(application);
    }
}
