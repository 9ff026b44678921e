// Stand-in for AppCompat's ActionBar.
package appcompat;

import androidx.appcompat.app.ActionBar;

/**
 * An action bar: E shows the home button as up, F shows the home button, u releases it (nothing
 * to release here).
 */
public class SupportActionBar {

    public final ActionBar bar;

    public SupportActionBar(ActionBar bar) {
        this.bar = bar;
    }

    public void u() {
    }

    public void E(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void F() {
        bar.setDisplayShowHomeEnabled(true);
    }
}
