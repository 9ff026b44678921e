// Stand-in for AppCompat's window-decor action bar under the obfuscated name the other version's code uses.
package j;

import androidx.appcompat.app.ActionBar;

import com.google.android.gms.internal.measurement.h4_2;

/** The action bar the window decor supplies (a theme with windowActionBar). */
public final class m0_2 extends h4_2 {

    public m0_2(ActionBar bar) {
        super(bar);
    }
}
