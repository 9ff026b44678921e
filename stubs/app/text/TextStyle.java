// Stand-in for TextStyle.
package app.text;

public final class TextStyle {
}
