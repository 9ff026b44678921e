// Stand-in for Composer.Empty, the value of a slot nothing was remembered in.
package f1;

public final class o_2 {
    public static final h a = new h();
}
