// Stand-in for stringResource: the string of the composition's context.
package app.ui;

import android.content.Context;

import app.ops.AndroidLocals;
import app.ops.Composer;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.j(AndroidLocals.LOCAL_CONTEXT)).getString(id);
    }
}
