// Stand-in for Compose's CompositionLocal: a key for a value the composition provides, with a default.
package app.ops;

public final class c3_2 {
    public final Object defaultValue;

    public c3_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
