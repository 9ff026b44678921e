// Stand-in for the size modifiers: a is fillMaxWidth, c fillMaxSize, b(modifier, dp) height.
package e0;

public final class r1_2 {
    public static final z_2 a = new z_2();
    public static final z_2 c = new z_2();

    private r1_2() {
    }

    public static t1.p_2 b(t1.p_2 modifier, float height) {
        return modifier;
    }
}
