/*
 * Packs four UI callbacks into one three-argument function chosen by kind. Kind 0 measures a child
 * and lays it out at its own size, kind 1 emits scoped content, kind 2 builds a draw-behind
 * modifier colored by the current selection handle color, and every other kind draws a full-width
 * divider. The content and divider paths share one change-flag scheme, and the modifier path
 * remembers its draw action across calls.
 */
package app.ui;

import app.background.Backgrounds;
import app.core.CoreLambda;
import app.decor.DrawModifiers;
import app.dimens.Dimens;
import app.dimens.LineStyle;
import app.foundation.ContentScope;
import app.foundation.LayoutModifiers;
import app.foundation.SizeModifiers;
import app.foundation.Spacers;
import app.functional.TernaryFunction;
import app.functional.UnaryFunction;
import app.graphics.Shapes;
import app.lang.Unit;
import app.layout.MeasureScope;
import app.layout.Measurable;
import app.layout.Placeable;
import app.maps.EmptyMap;
import app.modifier.EmptyModifier;
import app.modifier.UiModifier;
import app.ops.ActionTransformer;
import app.ops.Composer;
import app.ops.Sentinels;
import app.selection.SelectionColorLocals;
import app.selection.SelectionColors;
import app.unit.Constraints;
import app.usage.UsageViews;

public final class ComposeLambda implements TernaryFunction {
    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0: return measureAndLayout((MeasureScope) arg1, (Measurable) arg2, (Constraints) arg3);
            case 1: return scopedContent((ContentScope) arg1, (Composer) arg2, (Integer) arg3);
            case 2: return selectionHandleModifier((UiModifier) arg1, (Composer) arg2);
            // This is the default branch rather than a case, so any kind other than 0, 1 or 2,
            // negative ones included, draws a divider instead of failing.
            default: return divider((LineStyle) arg1, (Composer) arg2, (Integer) arg3);
        }
    }

    static Object measureAndLayout(final MeasureScope scope, final Measurable measurable, final Constraints constraints) {
        // The layout takes exactly the measured width and height, and the placement callback is
        // given this same placeable.
        final Placeable placeable = measurable.measure(constraints.value);
        final int width = placeable.width;
        final int height = placeable.height;
        final CoreLambda rulers = new CoreLambda(2);
        final PlacementLambda placement = new PlacementLambda(placeable, 0);
        return scope.layout(width, height, EmptyMap.INSTANCE, rulers, placement);
    }

    static Unit scopedContent(final ContentScope scope, final Composer composer, final int changed) {
        int flags = changed;
        // If neither bit in mask 0x6 is set, the composer is asked whether scope changed, which
        // sets 4 if it did and 2 if not. Example: changed = 0 with an unchanged scope gives flags
        // = 2, and 2 & 0x13 = 2 is not 0x12, so shouldExecute gets true.
        if ((flags & 0x6) == 0x0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 0x12)) {
            UsageViews.content(LayoutModifiers.inScope(EmptyModifier.INSTANCE, scope), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static UiModifier selectionHandleModifier(final UiModifier modifier, final Composer composer) {
        // The group opened here is closed by the endGroup call below on the method's single return
        // path.
        composer.startReplaceGroup(-2126899193);
        final long handleColor = ((SelectionColors) composer.consume(SelectionColorLocals.LOCAL)).handleColor;
        final boolean colorChanged = composer.changed(handleColor);
        Object remembered = composer.rememberedValue();
        // A new ActionTransformer is made only when the handle color differs from the last call or
        // nothing has been remembered yet; otherwise the stored one is reused.
        if (colorChanged || remembered == Sentinels.EMPTY) {
            remembered = new ActionTransformer(1, handleColor);
            composer.updateRememberedValue(remembered);
        }
        final UiModifier result = modifier.then(DrawModifiers.drawBehind(EmptyModifier.INSTANCE, (UnaryFunction) remembered));
        composer.endGroup(false);
        return result;
    }

    static Unit divider(final LineStyle style, final Composer composer, final int changed) {
        int flags = changed;
        if ((flags & 0x6) == 0x0) {
            flags |= composer.changed(style) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 0x12)) {
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            Spacers.spacer(Backgrounds.background(SizeModifiers.height(LayoutModifiers.padding(0.0f, Dimens.INSET, 1, modifier).then(SizeModifiers.FILL_MAX_WIDTH), Dimens.THICKNESS), style.color,
                    Shapes.RECTANGLE), composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
