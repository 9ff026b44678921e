// Stand-in for stringResource: the string of the composition's context.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import app.ops.Composer;

public final class f5_2 {
    private f5_2() {
    }

    public static String D(int id, Composer composer) {
        return ((Context) composer.j(t2.l0_2.b)).getString(id);
    }
}
