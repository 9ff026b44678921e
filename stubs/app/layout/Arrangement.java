// Stand-in for Arrangement; TOP is Top.
package app.layout;

public final class Arrangement {
    public static final Object TOP = new Object();
}
