// Stand-in for ComposeUiNode's factory and property setters; h is one more setter the layout hands to ComposeRuntime.u.
package app.layout;

public final class ComposeUiNode {
    public static final LayoutNodeFactory CONSTRUCTOR = new LayoutNodeFactory();
    public static final Object SET_MODIFIER = new Object();
    public static final Object SET_RESOLVED_COMPOSITION_LOCALS = new Object();
    public static final Object SET_MEASURE_POLICY = new Object();
    public static final Object SET_COMPOSITE_KEY_HASH = new Object();
    public static final Object h = new Object();
}
