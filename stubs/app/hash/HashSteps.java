// Stand-in for the hash step a data class's generated hashCode inlines for a non-null field.
package app.hash;

/** (hash + the value's own hash) * multiplier; a null string throws NullPointerException. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int addString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
