package address;

import app.functional.BinaryFunction;

import app.ops.Composer;
import app.ops.ComposeRuntime;
import app.modifier.Modifier;

/**
 * Mode picks the composable that receives content. Mode 0 restarts AccountScreen with
 * ComposeRuntime.updateChangedFlags(1); the other modes are out of the build.
 */
public final class NavigationAction implements BinaryFunction {

    public final Modifier content;
    public final int mode;

    public NavigationAction(Modifier content, int flag, int mode){
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {

        switch (this.mode){
            case 0: {
                Composer composer = (Composer)arg1;
                AccountScreen.AccountScreen(content, composer, ComposeRuntime.updateChangedFlags(1));
                break;
            }
            default:
                throw new AssertionError(this.mode);
        }

        // Every mode returns the same unit value.
        return kotlin.Unit.INSTANCE;
    }
}
