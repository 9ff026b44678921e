/*
 * Composable bodies for short messages, chosen by kind. Kind 0 maps an error key to a string
 * resource, kind 1 wraps a kind 2 instance in Container.content, and kind 2 shows the stored text
 * as it is. Each body runs only when composer.shouldExecute allows it for the changed bits;
 * otherwise the group is skipped to its end.
 */
package address;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.StringResources;


import app.functional.BinaryFunction;

import app.ops.Composer;
import app.ui.TextComposable;

import material.Container;

import nl.garleza.app.R;
import app.ops.ComposableLambdas;

public final class MessageContent implements BinaryFunction {

    /**
     * 0 shows an error resource, 1 shows the text inside a container, and any other value shows
     * the text alone.
     */
    public final int kind;

    /**
     * An error key for kind 0, or literal text for the other kinds.
     */
    public final String text;

    public MessageContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the key "error_not_equals_password" has its own resource; any other
                    // key, null included, shows error_field_required.
                    TextComposable.text(StringResources.stringResource(Intrinsics.areEqual(this.text, "error_not_equals_password") ? R.string.error_not_equals_password : R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The inner lambda is remembered under a fixed key and carries the same text,
                    // so the container shows the literal text.
                    Container.content(ComposableLambdas.rememberComposableLambda(387784122, new MessageContent(2, this.text), composer), null, null, null, 0.0f, null, null, composer, 6, 254);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
        }
    }
}
