// Stand-in for the Facebook SDK's access token constants under the obfuscated name the code uses.
package l6;

import java.util.Date;

/** C: the expiry of a token that does not expire. */
public final class a_2 {

    public static final Date C = new Date(Long.MAX_VALUE);

    private a_2() {
    }
}
