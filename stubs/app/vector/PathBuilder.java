// Stand-in for PathBuilder: records nothing, as nothing is drawn.
package app.vector;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike PathBuilder, records no commands; nodes stays empty.
 */
public final class PathBuilder {
    public final List<Object> nodes = new ArrayList<>();

    public PathBuilder(int unused) {
    }

    public void moveTo(float x, float y) {
    }

    public void horizontalLineTo(float x) {
    }

    public void relativeLineTo(float dx, float dy) {
    }

    public void lineTo(float x, float y) {
    }

    public void relativeVerticalLineTo(float dy) {
    }

    public void close() {
    }
}
