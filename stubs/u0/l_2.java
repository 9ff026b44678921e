// Stand-in for a merged lambda of the other version's build: kind 6 reads the stored session.
package u0;

import android.content.SharedPreferences;

import json.JsonFormat;

/** Kind 6: the session in the preferences, read with the JSON format. */
public final class l_2 {

    public final int kind;
    public final SharedPreferences preferences;
    public final JsonFormat format;

    public l_2(int kind, SharedPreferences preferences, JsonFormat format) {
        this.kind = kind;
        this.preferences = preferences;
        this.format = format;
    }
}
