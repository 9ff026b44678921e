// Stand-in for ImageVector.Builder: builds a named image; paths are not drawn.
package app.vector;

import java.util.List;

/**
 * Unlike ImageVector.Builder, drops sizes, tint and every path.
 */
public final class VectorImageBuilder {
    private final String name;

    public VectorImageBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(VectorImageBuilder builder, List<?> nodes, Object fill) {
    }

    public VectorImage build() {
        return new VectorImage(name);
    }
}
