// Stand-in for an obfuscated Play services holder: the lifecycle fragment's helpers by key.
package a4;

import android.os.Bundle;

import java.util.HashMap;

/** c: the helpers by key; b: the lifecycle state reached (1 created ... 5 destroyed); d: saved state. */
public final class d_2 {

    public int b;
    public Object c = new HashMap<String, Object>();
    public Bundle d;

    public d_2(int kind, byte unused) {
    }
}
