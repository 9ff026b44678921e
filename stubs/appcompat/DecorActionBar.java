// Stand-in for AppCompat's window-decor action bar.
package appcompat;

import androidx.appcompat.app.ActionBar;

/** The action bar the window decor supplies (a theme with windowActionBar). */
public final class DecorActionBar extends SupportActionBar {

    public DecorActionBar(ActionBar bar) {
        super(bar);
    }
}
