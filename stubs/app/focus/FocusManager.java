// Stand-in for the FocusManager; the stand-in has no focus to clear.
package app.focus;

public final class FocusManager {
    /** clearFocus. */
    public static void clearFocus(FocusManager focusManager) {
    }
}
