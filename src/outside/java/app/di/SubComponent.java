/*
 * Keeps its parent ApplicationComponent and, once at construction, passes a new ObjectProvider to
 * zd.a_2.a.
 */
package app.di;

public final class SubComponent implements wd.a_2, wd.e_2, yd.a_2 {
    public final ApplicationComponent parent;
    public final zd.c_2 sessionProvider;
    public final SubComponent self = this;

    public SubComponent(final ApplicationComponent parent) {
        this.parent = parent;
        this.sessionProvider = zd.a_2.a(new ObjectProvider());
    }
}
