/*
 * Builds the content of two buttons on the user information screen: kind 0 is the save button, and
 * any other kind is the change-password button. Both show a circular progress indicator in place
 * of their label while state.isLoading is true. When composer.shouldExecute says the content need
 * not run, the group is skipped to its end.
 */
package address;

import kotlin.Unit;

import app.ui.StringResources;

import app.functional.TernaryFunction;

import app.ops.Composer;
import app.ui.TextComposable;

import material.ProgressIndicators;

import nl.garleza.app.R;

public final class PasswordButtonContent implements TernaryFunction {

    /**
     * 0 selects the save label; every other value selects the change-password label.
     */
    public final int kind;

    /**
     * Read on each run, so the label or indicator follows the current loading flag.
     */
    public final UserInformationState state;

    public PasswordButtonContent(UserInformationState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        UserInformationState userInformationState = this.state;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Bits 0 and 4 of the changed value decide the call: for example 16 makes the
                // second argument false, and 17 makes it true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A progress indicator replaces the label while loading
                    if (userInformationState.isLoading) {
                        // Each branch opens a group with its own key and closes it before leaving,
                        // so the start and end calls must stay paired.
                        composer.startGroup(385551559);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(385616504);
                        TextComposable.text(StringResources.stringResource(R.string.action_save, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (userInformationState.isLoading) {
                        // These group keys differ from kind 0's, so the two buttons keep separate
                        // groups.
                        composer.startGroup(2136533694);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(2136598763);
                        TextComposable.text(StringResources.stringResource(R.string.change_password, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
