/*
 * Implements t1.q_2 with u fixed at 1.0. C folds by calling operation with initial and this, while
 * e, g and x each pass this and their argument to an h4_2 helper.
 */
package app.core;

import com.google.android.gms.internal.measurement.h4_2;

public final class UnitDensity implements t1.q_2 {
    @Override
    public final Object C(Object initial, jf.p_2 operation) {
        return operation.f(initial, this);
    }

    @Override
    public final ze.h e(ze.h context) {
        return h4_2.z(this, context);
    }

    @Override
    public final ze.h g(ze.g_2 key) {
        return h4_2.s(this, key);
    }

    @Override
    public final float u() {
        return 1.0f;
    }

    @Override
    public final ze.f_2 x(ze.g_2 key) {
        return h4_2.h(this, key);
    }
}
