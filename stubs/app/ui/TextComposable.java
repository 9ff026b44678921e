// Stand-in for the material Text composable: emits a text node.
package app.ui;

import app.ops.Composer;

/**
 * Unlike Material's Text, ignores every styling argument.
 */
public final class TextComposable {
    private TextComposable() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontStyle,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int defaults) {
        Composer.Node node = new Composer.Node("text");
        node.text = text;
        composer.emit(node);
    }
}
