// Stand-in for AppCompat's AppCompatActivity.
package appcompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** An AppCompat activity; getCompatDelegate gives its delegate, getCompatActionBar its support action bar (null when none). */
public abstract class CompatActivity extends AppCompatActivity {

    private CompatDelegate delegate;

    public CompatDelegate getCompatDelegate() {
        if (delegate == null) {
            delegate = new CompatDelegate(this);
        }
        return delegate;
    }

    public SupportActionBar getCompatActionBar() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new SupportActionBar(bar);
    }
}
