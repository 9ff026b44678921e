// Stand-in for the sign-in options a sign-out client is built with.
package config;

public final class LogoutConfig {

    public LogoutConfig(int kind) {
    }
}
