/*
 * Captures every argument of a UsageScreen call so that the call can be replayed later with only a
 * Composer and a changed value. invoke casts the composer and checks that changedValue is an
 * Integer, but it does not use that value. It builds new flags from the constant 1 and passes them
 * to UsageScreenKt.UsageScreen with the stored arguments. Because of this, the caller's change
 * information never reaches the call, and each replay is treated the same way.
 */
package app.ui2;

import composable.ComposableContent;
import graphics.ColorScheme;
import interaction.ScrollState;
import modifier.Modifier;
import ops.Composer;
import ops.ComposerKt;
import text.TextStyle;
import textfield.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UsageScreen implements Function2 {
    public final Modifier modifier;
    public final boolean expanded;
    public final LayoutPolicy layoutPolicy;
    public final FontFamily fontFamily;
    public final ComposableContent contentLambda;
    public final String title;
    public final ScrollState scrollState;
    public final Shape shape;
    public final ColorScheme colorScheme;
    public final TextStyle textStyle;
    public final int maxLines;
    public final int minLines;
    public final Function1 onSelect;
    public final Function1 onValueChange;

    /**
     * unusedFlags is accepted but never stored, so it has no effect on invoke.
     */
    public UsageScreen(String title, Function1 onSelect, Modifier modifier, boolean expanded, TextStyle textStyle, LayoutPolicy layoutPolicy, Shape shape, int maxLines, int minLines, FontFamily fontFamily, Function1 onValueChange, ScrollState scrollState, ColorScheme colorScheme, ComposableContent contentLambda, int unusedFlags) {
        this.title = title;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.expanded = expanded;
        this.textStyle = textStyle;
        this.layoutPolicy = layoutPolicy;
        this.shape = shape;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.fontFamily = fontFamily;
        this.onValueChange = onValueChange;
        this.scrollState = scrollState;
        this.colorScheme = colorScheme;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        ((Integer)changedValue).getClass();
        int changed = ComposerKt.updateChangedFlags(1);
        UsageScreenKt.UsageScreen(title, onSelect, modifier, expanded, textStyle, layoutPolicy, shape, maxLines, minLines, fontFamily, onValueChange, scrollState, colorScheme, contentLambda, composer, changed);
        return Unit.INSTANCE;
    }
}
