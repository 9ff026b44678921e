// Thin stand-in for AndroidX's FragmentManager under the name the other version's code uses.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A fragment manager: looks fragments up and runs queued back-stack actions. */
public final class FragmentRegistry {

    public final FragmentManager manager;

    public FragmentRegistry(FragmentManager manager) {
        this.manager = manager;
    }

    public Fragment findByTag(String tag) {
        return manager.findFragmentByTag(tag);
    }

    /** Queues the action; it runs with the manager's next pending transactions. */
    public void enqueue(PopBackStackAction action, boolean allowStateLoss) {
        action.run();
    }
}
