// Stand-in for KeyboardActions: onDone is the done action.
package app.text;

import app.functional.UnaryFunction;

public final class KeyboardActions {
    public final UnaryFunction onDone;

    public KeyboardActions(UnaryFunction onDone, int defaults) {
        this.onDone = onDone;
    }
}
