// Stand-in for a solid-colour brush.
package app.graphics;

public final class SolidColor {
    public SolidColor(long color) {
    }
}
