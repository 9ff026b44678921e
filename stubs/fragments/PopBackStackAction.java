// Thin stand-in for AndroidX's queued back-stack pop under the name the other version's code uses.
package fragments;

import androidx.fragment.app.FragmentManager;

/** Pops the back stack: with id -1 the top entry, else down to the entry with that id. */
public final class PopBackStackAction {

    private final FragmentRegistry registry;
    private final int id;
    private final int flags;

    public PopBackStackAction(FragmentRegistry registry, int id, int flags) {
        this.registry = registry;
        this.id = id;
        this.flags = flags;
    }

    void run() {
        FragmentManager manager = registry.manager;
        if (id < 0) {
            manager.popBackStack();
        } else {
            manager.popBackStack(id, flags);
        }
    }
}
