/*
 * Carries everything the profile form holds: the entered name, surname, email and password texts,
 * one error key for each editable field and a loading flag. UserInfoSubmitAction reads the current
 * instance from profileState and pushes copies in which a single error field changes, picking that
 * field with copy's mask. equals, hashCode and toString all cover the same twelve fields in
 * declaration order, so states with equal fields compare equal and hash alike.
 */
package address;

import app.hash.HashSteps;
import app.text.DataClassStrings;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable holder for the profile form. Each change goes through copy, which builds a
 * new instance.
 */
public final class UserInformationState {
    public final String name;
    public final String surname;
    public final String email;
    /**
     * These three texts are what the password branch of UserInfoSubmitAction checks and puts into
     * a PasswordChange.
     */
    public final String currentPassword;
    public final String newPassword;
    public final String confirmPassword;
    /**
     * The submit code writes only "error_field_required" or "error_not_equals_password" into these
     * five fields; they may also be null, which equals and hashCode both handle.
     */
    public final String nameError;
    public final String surnameError;
    public final String currentPasswordError;
    public final String newPasswordError;
    public final String confirmPasswordError;
    /**
     * Kept by every copy the submit code makes, since each of its masks includes bit 2048.
     */
    public final boolean isLoading;

    public UserInformationState(
            String name, String surname, String email,
            String currentPassword, String newPassword, String confirmPassword,
            String nameError,
            String surnameError,
            String currentPasswordError,
            String newPasswordError,
            String confirmPasswordError,
            boolean isLoading)
     {
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.nameError = nameError;
        this.surnameError = surnameError;
        this.currentPasswordError = currentPasswordError;
        this.newPasswordError = newPasswordError;
        this.confirmPasswordError = confirmPasswordError;
        this.isLoading = isLoading;
    }

    // Each set bit of mask keeps the corresponding value of state instead of the argument
    public static UserInformationState copy(UserInformationState state, String name, String surname, String email, String currentPassword, String newPassword, String confirmPassword, String nameError, String surnameError, String currentPasswordError, String newPasswordError, String confirmPasswordError, boolean isLoading, int mask) {
        String newName;
        boolean newIsLoading;
        String newSurname;
        String newEmail;
        String newCurrentPassword;
        String newNewPassword;
        String newConfirmPassword;
        String newNameError;
        String newSurnameError;
        String newCurrentPasswordError;
        String newNewPasswordError;
        String newConfirmPasswordError;
        // Bit values follow the field order: 1 name, 2 surname, 4 email, 8 currentPassword, 16
        // newPassword, 32 confirmPassword, 64 nameError, 128 surnameError, 256
        // currentPasswordError, 512 newPasswordError, 1024 confirmPasswordError, 2048 isLoading.
        // Mask 4095 keeps all of state, mask 0 uses only the arguments, and 4031 (4095 minus 64)
        // replaces just nameError.
        if ((mask & 1) != 0) {
            newName = state.name;
        } else {
            newName = name;
        }
        if ((mask & 2) != 0) {
            newSurname = state.surname;
        } else {
            newSurname = surname;
        }
        if ((mask & 4) != 0) {
            newEmail = state.email;
        } else {
            newEmail = email;
        }
        if ((mask & 8) != 0) {
            newCurrentPassword = state.currentPassword;
        } else {
            newCurrentPassword = currentPassword;
        }
        if ((mask & 16) != 0) {
            newNewPassword = state.newPassword;
        } else {
            newNewPassword = newPassword;
        }
        if ((mask & 32) != 0) {
            newConfirmPassword = state.confirmPassword;
        } else {
            newConfirmPassword = confirmPassword;
        }
        if ((mask & 64) != 0) {
            newNameError = state.nameError;
        } else {
            newNameError = nameError;
        }
        if ((mask & 128) != 0) {
            newSurnameError = state.surnameError;
        } else {
            newSurnameError = surnameError;
        }
        if ((mask & 256) != 0) {
            newCurrentPasswordError = state.currentPasswordError;
        } else {
            newCurrentPasswordError = currentPasswordError;
        }
        if ((mask & 512) != 0) {
            newNewPasswordError = state.newPasswordError;
        } else {
            newNewPasswordError = newPasswordError;
        }
        if ((mask & 1024) != 0) {
            newConfirmPasswordError = state.confirmPasswordError;
        } else {
            newConfirmPasswordError = confirmPasswordError;
        }
        if ((mask & 2048) != 0) {
            newIsLoading = state.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        // Arguments for fields whose bit is set are ignored, which is why callers pass null for
        // them.
        return new UserInformationState(newName, newSurname, newEmail, newCurrentPassword, newNewPassword, newConfirmPassword, newNameError,
                newSurnameError, newCurrentPasswordError,
                newNewPasswordError,
                newConfirmPasswordError, newIsLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        // After the same-reference shortcut, a null obj or one of another type gives false,
        // because instanceof is false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInformationState)) {
            return false;
        }
        UserInformationState userInformationState = (UserInformationState) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal, and the first field
        // that differs ends the comparison.
        if (!Intrinsics.areEqual(this.name, userInformationState.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surname, userInformationState.surname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, userInformationState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPassword, userInformationState.currentPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, userInformationState.newPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPassword, userInformationState.confirmPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameError, userInformationState.nameError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surnameError, userInformationState.surnameError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentPasswordError, userInformationState.currentPasswordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPasswordError, userInformationState.newPasswordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmPasswordError, userInformationState.confirmPasswordError)) {
            return false;
        }
        return this.isLoading == userInformationState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Starts from name.hashCode(), so name must be non-null here, then folds in surname
        // through confirmPassword with HashSteps.addString and multiplier 31, in the same order
        // equals compares them.
        int hash = HashSteps.addString(this.confirmPassword, HashSteps.addString(this.newPassword, HashSteps.addString(this.currentPassword, HashSteps.addString(this.email, HashSteps.addString(this.surname, this.name.hashCode() * 31, 31), 31), 31), 31), 31);
        String nameError = this.nameError;
        // The error fields are null-checked inline, with null adding 0; each step adds the field's
        // hash and then multiplies by 31.
        int withNameError = (hash + (nameError == null ? 0 : nameError.hashCode())) * 31;
        String surnameError = this.surnameError;
        int withSurnameError = (withNameError + (surnameError == null ? 0 : surnameError.hashCode())) * 31;
        String currentPasswordError = this.currentPasswordError;
        int withCurrentPasswordError = (withSurnameError + (currentPasswordError == null ? 0 : currentPasswordError.hashCode())) * 31;
        String newPasswordError = this.newPasswordError;
        int withNewPasswordError = (withCurrentPasswordError + (newPasswordError == null ? 0 : newPasswordError.hashCode())) * 31;
        String confirmPasswordError = this.confirmPasswordError;
        // Boolean.hashCode gives 1231 for true and 1237 for false and is added with no final
        // multiply, so two states that differ only in isLoading have hashes 6 apart.
        return Boolean.hashCode(this.isLoading) + ((withNewPasswordError + (confirmPasswordError != null ? confirmPasswordError.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Output has the form UserInformationState(name=..., surname=..., ..., isLoading=false),
        // with fields and labels in declaration order.
        StringBuilder builder = new StringBuilder("UserInformationState(name=");
        builder.append(this.name);
        builder.append(", surname=");
        builder.append(this.surname);
        builder.append(", email=");
        // Each appendFields call is given one field value, one label, the next field value and the
        // next label, in the order of the fields.
        DataClassStrings.appendFields(builder, this.email, ", currentPassword=", this.currentPassword, ", newPassword=");
        DataClassStrings.appendFields(builder, this.newPassword, ", confirmPassword=", this.confirmPassword, ", nameError=");
        DataClassStrings.appendFields(builder, this.nameError, ", surnameError=", this.surnameError, ", currentPasswordError=");
        DataClassStrings.appendFields(builder, this.currentPasswordError, ", newPasswordError=", this.newPasswordError, ", confirmPasswordError=");
        // Ends the sequence the last appendFields call left open at ", confirmPasswordError=" with
        // that field, the loading flag and the closing bracket.
        return builder.append(this.confirmPasswordError).append(", isLoading=").append(this.isLoading).append(")").toString();
    }
}
