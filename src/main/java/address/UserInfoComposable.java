/*
 * Builds the user-information screen as a chain of nested composable lambdas, each one an instance
 * of this class carrying the next mode. Mode 0 applies the app theme around mode 1, mode 1 lays
 * out a full-size scaffold holding mode 2, mode 2 draws a top app bar holding mode 3, and mode 3
 * draws an icon button. Every mode takes a Composer and an int flag value.
 */
package address;

import app.core.SwitchSupplier;

import app.functional.BinaryFunction;
import app.functional.NullarySupplier;

import app.ops.Composer;

import app.ui.ScaffoldComposable;

import app.layout.SizeModifiers;

import nl.garleza.app.ui.UserInformationActivity;

import theme.Theme;
import app.ops.ComposableLambdas;
import app.ops.EmptySlot;
import app.ui.ButtonComposable;
import app.ui.TopAppBarComposable;

public final class UserInfoComposable implements BinaryFunction {

    public final int mode;
    public final UserInformationActivity activity;

    public UserInfoComposable(UserInformationActivity activity, int mode){
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        final int mode = this.mode;
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final UserInformationActivity activity = this.activity;

        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                // Composes only when composer.O returns true, and otherwise calls composer.R. For
                // example, intValue 2 passes 0 and false, while intValue 3 passes 1 and true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Each level passes its own distinct key to rememberComposableLambda, and the
                    // wrapped lambda holds the same activity.
                    Theme.appTheme(false, false, ComposableLambdas.rememberComposableLambda(1894458937, new UserInfoComposable(activity, 1), composer), composer, 384);
                } else {
                    composer.R();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    ScaffoldComposable.scaffold(SizeModifiers.FILL_MAX_SIZE,
                            ComposableLambdas.rememberComposableLambda(1418038005, new UserInfoComposable(activity, 2), composer),
                            null, null, null, 0, 0L, 0L, null, AccountScreen.thirdSingletonContent,
                            composer, 805306422, 508);
                }
                else {
                    composer.R();
                }
                return unit;
            }

            case 2: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The bar takes AccountScreen.firstSingletonContent first and the mode 3
                    // lambda third, with the other arguments left null or zero.
                    TopAppBarComposable.topAppBar(
                            AccountScreen.firstSingletonContent, null,
                            ComposableLambdas.rememberComposableLambda(-1908806597, new UserInfoComposable(activity, 3), composer),
                            null, 0.0f, null, null, composer, 390, 250);
                }
                else {
                    composer.R();
                }
                return unit;
            }

            // Handles mode 3 and any other mode value.
            default: {
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Remembers the callback until the activity instance changes
                    boolean activityChanged = composer.h(activity);
                    Object callback = composer.L();
                    // A new SwitchSupplier(5, activity) is built and handed to composer.g0 only
                    // under this condition. Otherwise the value read from composer.L is reused as
                    // the button callback.
                    if(activityChanged || callback == EmptySlot.EMPTY) {
                        callback = new SwitchSupplier(5, activity);
                        composer.g0(callback);
                    }
                    ButtonComposable.iconButton(0x180000, null, null, composer, ((NullarySupplier)callback), AccountScreen.secondSingletonContent, false);
                }
                else {
                    composer.R();
                }
                return unit;
            }
        }

    }
}
