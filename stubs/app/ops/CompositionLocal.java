// Stand-in for Compose's CompositionLocal: a key for a value the composition provides, with a default.
package app.ops;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
