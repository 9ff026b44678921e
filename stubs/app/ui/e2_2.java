// Stand-in for OutlinedTextField: emits a field node with its value, label, error text and callbacks.
package app.ui;

import app.functional.UnaryFunction;
import app.ops.Composer;
import app.ui2.o0_2;
import app.ui2.p0_2;
import app.ops.ComposableLambda;
import app.modifier.Modifier;

public final class e2_2 {
    private e2_2() {
    }

    public static void a(String value, UnaryFunction onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            ComposableLambda label, ComposableLambda supportingText, boolean isError, i3.r_2 visualTransformation,
            p0_2 keyboardOptions, o0_2 keyboardActions, int maxLines, int minLines, Object interactionSource,
            Object shape, Composer composer, int changed, int changed1, int defaults) {
        Composer.Node node = new Composer.Node("field");
        node.text = value;
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        node.label = composer.textOf(label);
        node.error = composer.textOf(supportingText);
        node.isError = isError;
        node.password = visualTransformation != null;
        node.onDone = keyboardActions != null ? keyboardActions.a : null;
        composer.emit(node);
    }
}
