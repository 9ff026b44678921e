// Stand-in for the hash-combining steps a data class's generated hashCode inlines.
package app.hash;

public final class Hashes {
    private Hashes() {
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int addString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
