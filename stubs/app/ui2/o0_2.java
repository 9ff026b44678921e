// Stand-in for KeyboardActions: a is the done action.
package app.ui2;

import app.functional.UnaryFunction;

public final class o0_2 {
    public final UnaryFunction a;

    public o0_2(UnaryFunction onDone, int defaults) {
        this.a = onDone;
    }
}
