// Stand-in for a Play services holder: the lifecycle fragment's helpers by key.
package app.connection;

import android.os.Bundle;

import java.util.HashMap;

/** c: the helpers by key; b: the lifecycle state reached (1 created ... 5 destroyed); d: saved state. */
public final class ClientHelpers {

    public int b;
    public Object c = new HashMap<String, Object>();
    public Bundle d;

    public ClientHelpers(int kind, byte unused) {
    }
}
