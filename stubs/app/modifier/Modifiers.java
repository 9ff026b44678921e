// Stand-in for the Modifier companion, the empty modifier.
package app.modifier;

public final class Modifiers {
    public static final Modifier EMPTY = new Modifier();
}
