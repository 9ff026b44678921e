// Stand-in for AppCompat's activity delegate (its support-action-bar part).
package appcompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

/**
 * A = the host, F = its action bar, G = the menu inflater, D = the window callback, H = the title
 * for a host that is no activity. A() reads the host's action bar into F; b() installs the action
 * bar left in F on the host (its toolbar, or none) and redraws the menu.
 */
public final class CompatDelegate {

    /** The window callback; s is the action bar's menu callback. */
    public static final class WindowCallback {
        public Object s;
    }

    public final Object A;
    public SupportActionBar F;
    public Object G;
    public final WindowCallback D = new WindowCallback();
    public CharSequence H;

    CompatDelegate(AppCompatActivity host) {
        this.A = host;
    }

    public void A() {
        ActionBar bar = ((AppCompatActivity) A).getSupportActionBar();
        F = bar == null ? null : bar instanceof WindowDecorActionBar ? new DecorActionBar(bar) : new SupportActionBar(bar);
    }

    public void b() {
        ((AppCompatActivity) A).setSupportActionBar(F instanceof ToolbarActionBar ? ((ToolbarActionBar) F).toolbar : null);
    }
}
