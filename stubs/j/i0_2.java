// Stand-in for AppCompat's toolbar action bar under the obfuscated name the other version's code uses.
package j;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.measurement.h4_2;

/** An action bar on a toolbar; e is its menu callback, made by AppCompat when b0.b() installs the toolbar. */
public final class i0_2 extends h4_2 {

    public final Toolbar toolbar;
    public final Object e = null;

    public i0_2(Toolbar toolbar, CharSequence title, b0.WindowCallback callback) {
        super(null);
        this.toolbar = toolbar;
        toolbar.setTitle(title);
    }
}
