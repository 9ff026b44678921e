// Stand-in for LocalTypography.
package app.ui;

import app.ops.CompositionLocal;

public final class MaterialLocals {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = new CompositionLocal(new p3_2());
}
