package app.ui;

import com.google.android.gms.internal.measurement.f5_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.api.models.Usage;
import app.collections.Lists;
import app.functional.BinaryFunction;
import app.graphics.Color;
import app.graphics.Failures;
import app.graphics.SolidColor;
import app.icons.CachedIcons;
import app.intl.LocaleInfo;
import app.lang.Pair;
import app.lang.Unit;
import app.layout.Measurable;
import app.ops.Composer;
import app.saveable.SaveScope;
import app.state.AnimatedFloat;
import app.style.BaselineOffset;
import app.style.DecorationMask;
import app.style.GeometricTransform;
import app.style.Indent;
import app.text.PackedRange;
import app.text.Range;
import app.text.Saver;
import app.text.Savers;
import app.text.StyledValue;
import app.text.TaggedItem;
import app.unit.TextSize;
import app.usage.UsageViews;
import app.vector.PathBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;
import nl.garleza.app.R;

/**
 * Each instance is one of several two-argument functions, chosen by kind at construction and fixed
 * after that. Argument types depend on kind, so a mismatched kind fails at the casts with
 * ClassCastException. Any kind outside 0 to 28, negatives included, falls through to the
 * packed-range branch.
 */
public final class ScreenLambda implements BinaryFunction
{
    public final int kind;

    public ScreenLambda(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg1, Object arg2)
    {
        switch (kind)
        {
            // Kinds 0 to 3 forward the boxed int in arg2 to the matching intrinsic-size query. A
            // null arg2 throws NullPointerException when it is unboxed.
            case 0: return ((Measurable) arg1).minIntrinsicWidth((Integer) arg2);
            case 1: return ((Measurable) arg1).maxIntrinsicWidth((Integer) arg2);
            case 2: return ((Measurable) arg1).minIntrinsicHeight((Integer) arg2);
            case 3: return ((Measurable) arg1).maxIntrinsicHeight((Integer) arg2);
            // Kinds 4 and 6 return the first argument unchanged and ignore arg2.
            case 4: return arg1;
            // Kind 5 expects a null first argument. A non-null one is passed to
            // Failures.unexpected(), and null is returned whenever that call returns.
            case 5:
                if (arg1 != null)
                {
                    Failures.unexpected();
                }
                return null;
            case 6: return arg1;
            case 7:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The first argument is bit 0 of changed. The second is true unless the low two
                // bits equal 2. For example, changed = 2 gives (0, false), so the composer may
                // skip this group, while changed = 3 gives (1, true). Kinds 8 to 18 repeat this
                // test.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.user_information, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    // The skip keeps the composer's group structure in step when this call emits
                    // nothing.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // The vector is stored in a static field, so only the first call with an empty
                    // cache builds it, and later calls reuse the stored image.
                    VectorImage icon = CachedIcons.arrowBack;
                    if (icon == null)
                    {
                        // Builds the back arrow vector once and caches it
                        VectorImageBuilder builder = new VectorImageBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder(0);
                        // This traces the arrow in the 24 by 24 viewport. It starts at (20,11) and
                        // runs left to (7.83,11). It then goes up-right to (13.42,5.41), then to
                        // (12,4), then to the tip at (4,12). From the tip it runs to (12,20), then
                        // to (13.41,18.59), then to (7.83,13) and (20,13). Finally it climbs 2
                        // back to the start.
                        path.moveTo(20.0F, 11.0F);
                        path.horizontalLineTo(7.83F);
                        path.relativeLineTo(5.59F, -5.59F);
                        path.lineTo(12.0F, 4.0F);
                        path.relativeLineTo(-8.0F, 8.0F);
                        path.relativeLineTo(8.0F, 8.0F);
                        path.relativeLineTo(1.41F, -1.41F);
                        path.lineTo(7.83F, 13.0F);
                        path.horizontalLineTo(20.0F);
                        path.relativeVerticalLineTo(-2.0F);
                        path.close();
                        // The path must be added before build(), because an image built first
                        // would not contain it.
                        VectorImageBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        CachedIcons.arrowBack = icon;
                    }
                    IconComposable.icon(icon, f5_2.D(R.string.back, composer), null, 0L, composer, 0, 12);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Kinds 9, 11, 14 and 16 all show the same required-field text, each in its
                    // own lambda instance.
                    TextComposable.text(f5_2.D(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.prompt_name, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.prompt_surname, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.prompt_email, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.prompt_current_password, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.prompt_new_password, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18:
            {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    TextComposable.text(f5_2.D(R.string.prompt_confirm_password, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19:
            {
                // Each usage is reduced to daily totals on its own. The pair keeps the argument
                // order, and each TreeMap holds its days in key order.
                Usage first = (Usage) arg1;
                Usage second = (Usage) arg2;
                TreeMap firstTotals = UsageViews.dailyTotals(first.entries);
                TreeMap secondTotals = UsageViews.dailyTotals(second.entries);
                return new Pair(firstTotals, secondTotals);
            }
            case 20:
                // Kind 20 ignores arg1 and reads the animation's current value each time it is
                // called.
                return (Float) ((AnimatedFloat) arg2).state.current();
            case 21:
            {
                // A tagged item is saved as [tag, saved item]. Restoring code must read the same
                // two positions.
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) arg1;
                TaggedItem item = (TaggedItem) arg2;
                values[0] = item.tag;
                values[1] = Savers.save(item.item, Savers.ITEM_SAVER, scope);
                return Lists.listOf(values);
            }
            case 22:
                // Kinds 22, 25 and 27 ignore arg1 and return one field of arg2.
                return ((DecorationMask) arg2).mask;
            case 23:
            {
                // The order is scaleX, then skewX. Swapping the two would transpose them on
                // restore.
                Float[] values = new Float[2];
                GeometricTransform transform = (GeometricTransform) arg2;
                values[0] = transform.scaleX;
                values[1] = transform.skewX;
                return Lists.listOf(values);
            }
            case 24:
            {
                // Both indents are wrapped as TextSize and go through the same saver: index 0
                // holds the first line and index 1 the remaining lines.
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) arg1;
                Indent indent = (Indent) arg2;
                long firstLine = indent.firstLine;
                TextSize firstSize = new TextSize(firstLine);
                Saver textSizeSaver = Savers.TEXT_UNIT_SAVER;
                values[0] = Savers.save(firstSize, textSizeSaver, scope);
                long restLine = indent.restLine;
                values[1] = Savers.save(new TextSize(restLine), textSizeSaver, scope);
                return Lists.listOf(values);
            }
            case 25:
                return ((LocaleInfo) arg2).locales;
            case 26:
            {
                // A styled value is saved as [value, saved style], with only the style going
                // through a saver.
                Object[] values = new Object[2];
                SaveScope scope = (SaveScope) arg1;
                StyledValue styled = (StyledValue) arg2;
                values[0] = styled.value;
                values[1] = Savers.save(styled.style, Savers.STYLE_SAVER, scope);
                return Lists.listOf(values);
            }
            case 27:
                return ((BaselineOffset) arg2).value;
            case 28:
            {
                // Ranges are saved one by one in list order, so an empty list yields an empty
                // list. Every element must be a Range.
                SaveScope scope = (SaveScope) arg1;
                List list = (List) arg2;
                ArrayList saved = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++)
                {
                    saved.add(Savers.save((Range) list.get(i), Savers.RANGE_SAVER, scope));
                }
                return saved;
            }
            default:
            {
                // For example, packed 0x0000000500000009 yields [5, 9]. A low half of 0xFFFFFFFF
                // becomes -1 after the int cast.
                Integer[] bounds = new Integer[2];
                PackedRange range = (PackedRange) arg2;
                // Upper and lower 32 bits of the packed value
                bounds[0] = (int) (range.packed >> 32);
                bounds[1] = (int) (range.packed & 0xffffffffL);
                return Lists.listOf(bounds);
            }
        }
    }
}
