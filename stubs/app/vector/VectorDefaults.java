// Stand-in for the vector defaults.
package app.vector;

public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = 0;
}
