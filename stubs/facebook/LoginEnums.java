// Stand-in for the Facebook SDK's login enums by name (the settings are kept as ints).
package facebook;

/** loginBehaviorName: the login behaviour; audienceName: the default audience; targetAppName: the target app. */
public final class LoginEnums {
    private LoginEnums() {
    }

    public static String loginBehaviorName(int behavior) {
        return behavior == 1 ? "NATIVE_WITH_FALLBACK" : "WEB_ONLY";
    }

    public static String audienceName(int audience) {
        return audience == 3 ? "FRIENDS" : "ONLY_ME";
    }

    public static String targetAppName(int targetApp) {
        return targetApp == 1 ? "FACEBOOK" : "INSTAGRAM";
    }
}
