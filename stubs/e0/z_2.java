// Stand-in for the fill-size modifier element.
package e0;

public final class z_2 extends t1.p_2 {
}
