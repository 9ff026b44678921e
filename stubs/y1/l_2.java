// Stand-in for the FocusManager; the stand-in has no focus to clear.
package y1;

public final class l_2 {
    /** clearFocus. */
    public static void a(l_2 focusManager) {
    }
}
