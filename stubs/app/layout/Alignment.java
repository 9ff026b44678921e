// Stand-in for Alignment; START is Start.
package app.layout;

public final class Alignment {
    public static final Object START = new Object();
}
