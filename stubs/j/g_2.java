// Stand-in for AppCompat's AppCompatActivity under the obfuscated name the other version's code uses.
package j;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.measurement.h4_2;

/** An AppCompat activity; o gives its delegate, p its support action bar (null when none). */
public abstract class g_2 extends AppCompatActivity {

    private b0 delegate;

    public b0 o() {
        if (delegate == null) {
            delegate = new b0(this);
        }
        return delegate;
    }

    public h4_2 p() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new h4_2(bar);
    }
}
