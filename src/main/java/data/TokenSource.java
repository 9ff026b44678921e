// The live readings' hold on the stored session: it keeps the preferences the session is stored in, and the JSON format.
package data;

import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

/** Holds the two and does nothing itself: the live readings read the stored device from the preferences (sources.Callable). */
public final class TokenSource {

    public final SharedPreferences preferences;
    public final Json format;

    public TokenSource(SharedPreferences preferences, Json format) {
        this.preferences = preferences;
        this.format = format;
    }
}
