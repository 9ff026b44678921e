// Stand-in for the fragment-compose AndroidFragment composable: the composed tab's fragment is kept in the activity's content container, and leaving it removes the fragment.
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.function.Supplier;

import app.ops.Composer;

public final class AndroidFragment {
    private static final String TAG = "composed-fragment:";

    private AndroidFragment() {
    }

    /** Shows the fragment that factory makes, under tag, unless it is already shown; emits a node naming it. */
    public static void show(Composer composer, FragmentActivity activity, String tag, Supplier<? extends Fragment> factory) {
        Composer.Node node = new Composer.Node("fragment");
        node.text = tag;
        composer.emit(node);
        FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.findFragmentByTag(TAG + tag) == null && !manager.isStateSaved()) {
            manager.beginTransaction().replace(android.R.id.content, factory.get(), TAG + tag).commitNow();
        }
    }

    /** Removes the shown fragment: the composed tab shows none. */
    public static void none(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getTag() != null && fragment.getTag().startsWith(TAG) && !manager.isStateSaved()) {
                manager.beginTransaction().remove(fragment).commitNow();
            }
        }
    }
}
