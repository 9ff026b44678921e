/*
 * Holds a user name, the password given twice and a language string, set once in the constructor
 * and never exposed by any method.
 */
package nl.garleza.app.api.models;

public class RegisterRequest {

    private String userName;

    private String password;

    private String confirmPassword;

    private String lang;

    public RegisterRequest(String userName, String password, String confirmPassword, String lang) {
        this.userName = userName;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.lang = lang;
    }
}
