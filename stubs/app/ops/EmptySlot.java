// Stand-in for Composer.Empty, the value of a slot nothing was remembered in, and its marker type.
package app.ops;

public class EmptySlot {
    public static final EmptySlot EMPTY = new EmptySlot();
}
