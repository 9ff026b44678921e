// Stand-in for Modifier: the stand-in draws nothing, so a modifier carries nothing.
package t1;

public class p_2 {
    /** then(other). */
    public p_2 e(p_2 other) {
        return this;
    }
}
