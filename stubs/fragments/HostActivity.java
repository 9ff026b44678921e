// Stand-in for AndroidX's FragmentActivity under the name the other version's code uses.
package fragments;

import androidx.appcompat.app.AppCompatActivity;

/** An activity that hosts fragments; its fragment manager under the other build's names. */
public abstract class HostActivity extends AppCompatActivity {

    public FragmentRegistry getFragmentRegistry() {
        return new FragmentRegistry(getSupportFragmentManager());
    }

    public FragmentRegistry getFragmentStack() {
        return getFragmentRegistry();
    }
}
