// Stand-in for the UI composition locals: LOCAL_FOCUS_MANAGER is LocalFocusManager.
package app.ops;

import app.focus.FocusManager;

public final class UiLocals {
    public static final CompositionLocal LOCAL_FOCUS_MANAGER = new CompositionLocal(new FocusManager());
}
