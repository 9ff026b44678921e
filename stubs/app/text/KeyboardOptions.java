// Stand-in for KeyboardOptions.
package app.text;

public final class KeyboardOptions {
    public KeyboardOptions(int imeAction, int defaults) {
    }
}
