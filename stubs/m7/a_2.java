// Stand-in for an obfuscated helper class of the other version's libraries: the data-class hash
// step, and the Facebook SDK's login enums by name.
package m7;

/** l and h the hash step (of a string, of an int); names of login settings kept as ints: v the login behaviour, u the audience, f the target app. */
public final class a_2 {
    private a_2() {
    }

    public static int l(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int h(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String v(int behavior) {
        return behavior == 1 ? "NATIVE_WITH_FALLBACK" : "WEB_ONLY";
    }

    public static String u(int audience) {
        return audience == 3 ? "FRIENDS" : "ONLY_ME";
    }

    public static String f(int targetApp) {
        return targetApp == 1 ? "FACEBOOK" : "INSTAGRAM";
    }
}
