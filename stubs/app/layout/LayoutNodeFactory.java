// Stand-in for a layout node factory.
package app.layout;

public final class LayoutNodeFactory {
}
