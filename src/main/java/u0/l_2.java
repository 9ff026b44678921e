// The live readings' hold on the stored session (kind 6 of a merged lambda of the other version's build): it keeps the preferences the session is stored in, and the JSON format.
package u0;

import android.content.SharedPreferences;

import kotlinx.serialization.json.Json;

/** Holds the two and does nothing itself: the live readings read the stored device from the preferences (sources.Callable). */
public final class l_2 {

    public final int kind;
    public final SharedPreferences preferences;
    public final Json format;

    public l_2(int kind, SharedPreferences preferences, Json format) {
        this.kind = kind;
        this.preferences = preferences;
        this.format = format;
    }
}
