/*
 * Holds three password strings for a change request, with equals, hashCode and toString over all
 * three. The seen-mask constructor requires bits 1, 2 and 4, and otherwise calls kg.t0_2.g with
 * the mask, 7 and ChangePasswordRequestSerializer.INSTANCE.d(). The three-argument constructor
 * stores its arguments without checks.
 */
package app.api.models;

@gg.f_2
public final class ChangePasswordRequest {
    public static final ChangePasswordRequestCompanion Companion = new ChangePasswordRequestCompanion();
    public final String currentPassword;
    public final String newPassword;
    public final String confirmNewPassword;

    // Used by the generated serializer; all three fields are required
    public ChangePasswordRequest(int seen1, String currentPassword, String newPassword, String confirmNewPassword) {
        // 7 is bits 1, 2 and 4; a seen1 of 3 leaves confirmNewPassword unmarked, 3 != 7, and the
        // branch is taken.
        if (7 != (seen1 & 7)) {
            kg.t0_2.g(seen1, 7, ChangePasswordRequestSerializer.INSTANCE.d());
            // Raises NullPointerException if the call above returns.
            throw null;
        }
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }

    public ChangePasswordRequest(String currentPassword, String newPassword, String confirmNewPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmNewPassword = confirmNewPassword;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangePasswordRequest)) {
            return false;
        }
        ChangePasswordRequest other = (ChangePasswordRequest) obj;
        if (!kf.k.a(this.currentPassword, other.currentPassword)) {
            return false;
        }
        if (!kf.k.a(this.newPassword, other.newPassword)) {
            return false;
        }
        if (!kf.k.a(this.confirmNewPassword, other.confirmNewPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is dereferenced, so a null field passed to the three-argument constructor
        // makes hashCode throw.
        int result = this.currentPassword.hashCode() * 31;
        result = (this.newPassword.hashCode() + result) * 31;
        return this.confirmNewPassword.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ChangePasswordRequest(currentPassword=" + this.currentPassword + ", newPassword=" + this.newPassword
                + ", confirmNewPassword=" + this.confirmNewPassword + ")";
    }

}
