// Thin stand-in for AndroidX's FragmentTransaction under the name the other version's code uses.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A fragment transaction: h and add put a fragment in (op 2 replaces what the container holds,
 * others add; container 0 adds without a view), c adds the transaction to the back stack, f and
 * commit() commit it, commit(allowStateLoss, now) commits at once when now is true.
 */
public final class FragmentTransactionRecord {

    private final FragmentTransaction transaction;

    public FragmentTransactionRecord(FragmentRegistry registry) {
        this.transaction = registry.manager.beginTransaction();
    }

    public void h(int containerId, Fragment fragment, String tag, int op) {
        add(containerId, fragment, tag, op);
    }

    public void add(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else if (containerId == 0) {
            transaction.add(fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public void remove(Fragment fragment) {
        transaction.remove(fragment);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void f() {
        transaction.commit();
    }

    public void commit() {
        transaction.commit();
    }

    public void commit(boolean allowStateLoss, boolean now) {
        if (now) {
            if (allowStateLoss) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitNow();
            }
        } else if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
