/*
 * Holds shared defaults: a singleton instance, a spacing built by w.d_2.j and one
 * DefaultTransform.
 */
package app.core;

public final class Defaults {

    public static final Defaults instance = new Defaults();

    public static final w.r0_2 defaultSpacing = w.d_2.j(0.0F, 0.0F, null, 7);

    public static final DefaultTransform defaultTransform = new DefaultTransform();

}
