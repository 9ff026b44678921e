/*
 * Holds a registration payload of four strings, with value-based equals, hashCode and toString.
 * One constructor serves the kotlinx serializer and insists that all four elements were read; the
 * other builds an instance directly from its arguments without checks.
 */
package app.api.models;

@kotlinx.serialization.Serializable
public final class RegisterRequest {
    public static final RegisterRequestCompanion Companion = new RegisterRequestCompanion();
    public final String userName;
    public final String password;
    public final String confirmPassword;
    public final String lang;

    // Used by the generated serializer; all four fields are required
    public RegisterRequest(int seen1, String userName, String password, String confirmPassword, String lang) {
        // 15 is bits 1, 2, 4 and 8 together; a seen1 of 7 (lang missing) gives 7 != 15, and the
        // exception is raised with the descriptor.
        if (15 != (seen1 & 15)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 15, RegisterRequestSerializer.INSTANCE.getDescriptor());
            // Marks the branch as ending; it is reached only if the call above returns.
            throw null;
        }
        this.userName = userName;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.lang = lang;
    }

    public RegisterRequest(String userName, String password, String confirmPassword, String lang) {
        this.userName = userName;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.lang = lang;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterRequest)) {
            return false;
        }
        RegisterRequest other = (RegisterRequest) obj;
        // Objects.equals lets equals handle null fields.
        if (!java.util.Objects.equals(this.userName, other.userName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.password, other.password)) {
            return false;
        }
        if (!java.util.Objects.equals(this.confirmPassword, other.confirmPassword)) {
            return false;
        }
        if (!java.util.Objects.equals(this.lang, other.lang)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, hashCode dereferences every field, so an instance built with a null
        // argument through the four-argument constructor throws here.
        int result = this.userName.hashCode() * 31;
        result = (this.password.hashCode() + result) * 31;
        result = (this.confirmPassword.hashCode() + result) * 31;
        return this.lang.hashCode() + result;
    }

    @Override
    public String toString() {
        return "RegisterRequest(userName=" + this.userName + ", password=" + this.password + ", confirmPassword="
                + this.confirmPassword + ", lang=" + this.lang + ")";
    }

}
