// Stand-in for ImageVector: only its name is kept.
package app.vector;

public final class VectorImage {
    public final String name;

    public VectorImage(String name) {
        this.name = name;
    }
}
