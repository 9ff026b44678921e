/*
 * Carries the current password, the new one and its repetition, each set once by the constructor
 * and never read back through a getter.
 */
package nl.garleza.app.api.models;

/**
 * Body for changing the password.
 */
public class ChangePasswordRequest {
    private String currentPassword;
    private String newPassword;
    /**
     * Stored as given: nothing here checks that it matches newPassword.
     */
    private String confirmNewPassword;

    public ChangePasswordRequest(String currentPassword, String newPassword, String confirmNewPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }
}
