// Stand-in for AppCompat's toolbar action bar.
package appcompat;

import androidx.appcompat.widget.Toolbar;

/** An action bar on a toolbar; e is its menu callback, made by AppCompat when CompatDelegate.b() installs the toolbar. */
public final class ToolbarActionBar extends SupportActionBar {

    public final Toolbar toolbar;
    public final Object e = null;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, CompatDelegate.WindowCallback callback) {
        super(null);
        this.toolbar = toolbar;
        toolbar.setTitle(title);
    }
}
