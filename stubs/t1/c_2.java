// Stand-in for Alignment; C is Start.
package t1;

public final class c_2 {
    public static final Object C = new Object();
}
