// Stand-in for ThreeTen's Jdk8Methods under the obfuscated name the other version's code uses.
package ob;

import org.threeten.bp.jdk8.Jdk8Methods;

/** C adds, D multiplies, both throwing ArithmeticException on overflow. */
public final class b_2 {

    private b_2() {
    }

    public static long C(long a, long b) {
        return Jdk8Methods.safeAdd(a, b);
    }

    public static long D(long a, long b) {
        return Jdk8Methods.safeMultiply(a, b);
    }
}
