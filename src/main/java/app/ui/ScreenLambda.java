/*
 * Renders one small piece of screen content per call: kind picks a fixed string-resource label or
 * the back-arrow icon, arg1 supplies the Composer and arg2 the change flags. Each handled kind
 * first asks the composer whether to run. If it should, the kind emits its text or icon; if not,
 * it skips to the group end. It returns Unit.INSTANCE either way. The back-arrow kind shares one
 * vector image through the static CachedIcons.arrowBack, which is built on first use, and kinds 9,
 * 11, 14 and 16 all show the same required-field error text.
 */
package app.ui;

import app.functional.BinaryFunction;
import app.graphics.Color;
import app.graphics.SolidColor;
import app.icons.CachedIcons;
import app.ops.Composer;
import app.vector.PathBuilder;
import app.vector.VectorDefaults;
import app.vector.VectorImage;
import app.vector.VectorImageBuilder;
import kotlin.Unit;
import nl.garleza.app.R;

/**
 * Each instance is one of several two-argument functions, chosen by kind at construction and fixed
 * after that. Argument types depend on kind, so a mismatched kind fails at the casts with
 * ClassCastException. Only the user-information labels and the back arrow (7 to 18) are in the
 * build.
 */
public final class ScreenLambda implements BinaryFunction
{
    /**
     * Set once in the constructor and read on every apply call; a value with no case is accepted
     * here and only fails later, when apply reaches its default branch.
     */
    public final int kind;

    public ScreenLambda(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg1, Object arg2)
    {
        // Each case repeats one pattern: cast the arguments, gate on the flags, emit or skip,
        // return Unit. A new kind needs its own case or it ends in the AssertionError below.
        switch (kind)
        {
            case 7:
            {
                Composer composer = (Composer) arg1;
                // Unboxing arg2 throws NullPointerException if it is null, and the cast throws
                // ClassCastException if it is not an Integer.
                int changed = (Integer) arg2;
                // Traced: for changed = 2 the call gets 0 and (2 & 3) != 2 = false; for changed =
                // 3 it gets 1 and true; for changed = 0 it gets 0 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
                {
                    // Only the resource id differs between the text kinds; the zero, null and
                    // 262142 arguments are passed unchanged in every one of them, and the string
                    // is looked up through the composer on each run.
                    TextComposable.text(StringResources.stringResource(R.string.user_information, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    // When shouldExecute declines, this call emits nothing for its group.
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
                    // Reading the shared static first means every instance of kind 8 reuses one
                    // VectorImage once any of them has built it.
                    VectorImage icon = CachedIcons.arrowBack;
                    if (icon == null)
                    {
                        // Builds the back arrow vector once and caches it
                        VectorImageBuilder builder = new VectorImageBuilder("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                        // The arrow is a single path filled with solid black.
                        SolidColor fill = new SolidColor(Color.BLACK);
                        PathBuilder path = new PathBuilder(0);
                        // Traced in the 24 by 24 viewport: start at (20,11), left to (7.83,11),
                        // up-right to (13.42,5.41), to (12,4), then to the tip at (4,12), down to
                        // (12,20), to (13.41,18.59), to (7.83,13), right to (20,13), and up 2 back
                        // to (20,11) before closing.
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
                        // addPath takes the path's node list, so every path command must be issued
                        // before this call to become part of the image.
                        VectorImageBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        // The cache is written only after build returns, so if building throws,
                        // the cache stays null and the next call tries again.
                        CachedIcons.arrowBack = icon;
                    }
                    // The back string becomes the icon's description and is fetched through the
                    // same composer that gated this branch.
                    IconComposable.icon(icon, StringResources.stringResource(R.string.back, composer), null, 0L, composer, 0, 12);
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
                    // Kinds 9, 11, 14 and 16 emit error_field_required; kinds 10, 12, 13, 15, 17
                    // and 18 emit the name, surname, email, current password, new password and
                    // confirm password prompts.
                    TextComposable.text(StringResources.stringResource(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.prompt_name, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.prompt_surname, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.prompt_email, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.prompt_current_password, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.error_field_required, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.prompt_new_password, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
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
                    TextComposable.text(StringResources.stringResource(R.string.prompt_confirm_password, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                }
                else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind without a case, such as 0 to 6 or 19 and above, ends here, and the
                // error carries the kind value so it shows in the trace.
                throw new AssertionError(kind);
        }
    }
}
