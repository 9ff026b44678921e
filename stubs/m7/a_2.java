// Stand-in for the data-class hash helper: (hash + value.hashCode()) * factor.
package m7;

public final class a_2 {
    private a_2() {
    }

    public static int l(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
