/*
 * Returns either an owner node's stored state or the rectangle of its current focus, depending on
 * the mode. For the focus case, a detached node gives null and a focused node gives its own rect.
 * Otherwise the host view's focus owner supplies the active target, whose rect is mapped into this
 * node's coordinates; status ordinal 3 gives null.
 */
package app.core;

public final class FocusStateSupplier implements app.functional.NullarySupplier {
    public final int mode;
    public final FocusAwareNode owner;

    public FocusStateSupplier(FocusAwareNode item, int mode) {
        this.mode = mode;
        this.owner = item;
    }

    @Override
    public Object get() {
        // Mode 1 and every unrecognised mode share the focus-rectangle branch, because default
        // falls into case 1.
        switch (mode) {
            case 0:
                return owner.state;
            default:
            case 1: {
                final focus.FocusTarget self = owner.focusTarget;

                // The attached check comes before any focus query, so a detached node never
                // reaches the owner or coordinate lookups.
                if (!((nodes.ModifierNodeBase) self).node.attached) {
                    return null;
                }

                final focus.FocusStatus status = self.focusState();
                return switch (status.ordinal()) {
                    case 0, 1, 2 -> {
                        if (status.isFocused()) {
                            yield self.focusRect(null);
                        }

                        var focusedNode = ((focus.FocusController)
                                ((hostview.HostView) layout.NodeUtils.requireOwner(self))
                                .getFocusOwner()
                        ).activeTarget();

                        yield focusedNode != null
                                ? focusedNode.focusRect(layout.NodeUtils.requireCoordinates(self))
                                : null;
                    }
                    case 3 -> null;
                    default -> {
                        support.Errors.noWhenBranch();
                        yield null;
                    }
                };
            }
        }
    }
}
