// Stand-in for rememberComposableLambda.
package n1;

import app.ops.Composer;

public final class h {
    private h() {
    }

    public static c_2 c(int key, Object body, Composer composer) {
        return new c_2(body, key, true);
    }
}
