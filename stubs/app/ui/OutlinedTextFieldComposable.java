// Stand-in for OutlinedTextField: emits a field node with its value, label, error text and callbacks.
package app.ui;

import app.functional.UnaryFunction;
import app.modifier.Modifier;
import app.ops.ComposableLambda;
import app.ops.Composer;
import app.text.KeyboardActions;
import app.text.KeyboardOptions;
import app.text.PasswordVisualTransformation;

/**
 * Unlike Material's OutlinedTextField, this draws nothing and ignores modifier, style, keyboard
 * options, line limits, shape and interaction source.
 */
public final class OutlinedTextFieldComposable {
    private OutlinedTextFieldComposable() {
    }

    public static void outlinedTextField(String value, UnaryFunction onValueChange, Modifier modifier, boolean enabled,
            Object textStyle, ComposableLambda label, ComposableLambda supportingText, boolean isError,
            PasswordVisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, int maxLines, int minLines, Object interactionSource, Object shape,
            Composer composer, int changed, int changed1, int defaults) {
        Composer.Node node = new Composer.Node("field");
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.label = composer.textOf(label);
        node.error = composer.textOf(supportingText);
        node.isError = isError;
        node.password = visualTransformation != null;
        node.onDone = keyboardActions != null ? keyboardActions.onDone : null;
        composer.emit(node);
    }
}
