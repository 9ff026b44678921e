// Stand-in for the material composition locals: LOCAL_TYPOGRAPHY is LocalTypography.
package app.ui;

import app.ops.CompositionLocal;

public final class MaterialLocals {
    public static final CompositionLocal LOCAL_TYPOGRAPHY = new CompositionLocal(new Typography());
}
