// Stand-in for AppCompat's AppCompatActivity under the name the other version's code uses.
package compat;

import fragments.FragmentRegistry;
import fragments.HostActivity;

/** An AppCompat activity; m and fragmentRegistry give its fragment manager. */
public abstract class CompatActivity extends HostActivity {

    public final FragmentRegistry m() {
        return getFragmentRegistry();
    }

    public final FragmentRegistry fragmentRegistry() {
        return getFragmentRegistry();
    }
}
