// Stand-in for AppCompat's activity delegate (its support-action-bar part) under the obfuscated name the other version's code uses.
package j;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import com.google.android.gms.internal.measurement.h4_2;

/**
 * A = the host, F = its action bar, G = the menu inflater, D = the window callback, H = the title
 * for a host that is no activity. A() reads the host's action bar into F; b() installs the action
 * bar left in F on the host (its toolbar, or none) and redraws the menu.
 */
public final class b0 {

    /** The window callback; s is the action bar's menu callback. */
    public static final class WindowCallback {
        public Object s;
    }

    public final Object A;
    public h4_2 F;
    public Object G;
    public final WindowCallback D = new WindowCallback();
    public CharSequence H;

    b0(AppCompatActivity host) {
        this.A = host;
    }

    public void A() {
        ActionBar bar = ((AppCompatActivity) A).getSupportActionBar();
        F = bar == null ? null : bar instanceof WindowDecorActionBar ? new m0_2(bar) : new h4_2(bar);
    }

    public void b() {
        ((AppCompatActivity) A).setSupportActionBar(F instanceof i0_2 ? ((i0_2) F).toolbar : null);
    }
}
