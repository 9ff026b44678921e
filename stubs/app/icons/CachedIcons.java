// Stand-in for the material icon cache.
package app.icons;

import app.vector.VectorImage;

public final class CachedIcons {
    public static VectorImage arrowBack;
}
