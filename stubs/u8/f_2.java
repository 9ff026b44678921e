// Stand-in for Play services' availability check under the obfuscated name the other version's code uses.
package u8;

import android.content.Context;

/** The services stand in here, so they are always available (b returns 0, success). */
public final class f_2 {

    /** The services version the client asks for. */
    public static final int a = 12451000;

    public int b(Context context, int minVersion) {
        return 0;
    }
}
