// Stand-in for Arrangement; c is Top.
package e0;

public final class h {
    public static final Object c = new Object();
}
