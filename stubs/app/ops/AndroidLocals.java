// Stand-in for the Android composition locals: LOCAL_CONTEXT is LocalContext.
package app.ops;

public final class AndroidLocals {
    public static final CompositionLocal LOCAL_CONTEXT = new CompositionLocal(null);
}
