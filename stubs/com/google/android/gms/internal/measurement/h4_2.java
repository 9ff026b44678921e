// Stand-in under one obfuscated name for AppCompat's ActionBar.
package com.google.android.gms.internal.measurement;

import androidx.appcompat.app.ActionBar;

/**
 * An action bar: E shows the home button as up, F shows the home button, u releases it (nothing
 * to release here).
 */
public class h4_2 {

    public final ActionBar bar;

    public h4_2(ActionBar bar) {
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
