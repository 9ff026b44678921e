// Stand-in for Hilt's application context module under the obfuscated name the other version's code uses.
package d8;

import android.content.Context;

/** a: the application's context. */
public final class k {

    public final Object a;

    public k(Context context) {
        this.a = context;
    }
}
