package model;

/**
 * The current password and the new one twice, as the profile form sends them.
 */
public final class PasswordChange {
    public final String currentPassword;
    public final String newPassword;
    public final String confirmPassword;

    public PasswordChange(String currentPassword, String newPassword, String confirmPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }
}
