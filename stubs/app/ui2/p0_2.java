// Stand-in for KeyboardOptions.
package app.ui2;

public final class p0_2 {
    public p0_2(int imeAction, int defaults) {
    }
}
