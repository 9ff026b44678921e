// Stand-in for PasswordVisualTransformation.
package i3;

public final class r_2 {
}
