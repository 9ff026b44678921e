// Stand-in for Kotlin's map capacity helper under the obfuscated name the other version's code uses.
package we;

/** t: the initial capacity of a hash map that holds size entries without growing. */
public final class t_2 {

    private t_2() {
    }

    public static int t(int size) {
        return size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / 0.75f + 1f) : Integer.MAX_VALUE;
    }
}
