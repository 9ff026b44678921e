// Stand-in for PasswordVisualTransformation.
package app.text;

public final class PasswordVisualTransformation {
}
