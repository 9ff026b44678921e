// Stand-in for the Compose colours.
package app.graphics;

public final class Color {
    public static final long BLACK = 0xFF000000L;
}
