/*
 * Each get builds a new vd.h; nothing is cached here.
 */
package app.di;

public final class ObjectProvider implements zd.c_2 {
    @Override
    public final Object get() {
        return new vd.h();
    }
}
