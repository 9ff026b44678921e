// Stand-in for the Facebook SDK's login enums under the obfuscated name the other version's code uses.
package m7;

/** Names of login settings kept as ints: v the login behaviour, u the audience, f the target app. */
public final class a_2 {

    private a_2() {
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
