// Stand-in under one obfuscated name for the Facebook SDK's re-authorization check (q) and AppCompat's ActionBar (instances).
package com.google.android.gms.internal.measurement;

import androidx.appcompat.app.ActionBar;

import com.facebook.AccessToken;

/**
 * q: whether someone is logged in already, which makes a new login a re-authorization. An instance
 * is an action bar: E shows the home button as up, F shows the home button, u releases it (nothing
 * to release here).
 */
public class h4_2 {

    public final ActionBar bar;

    public h4_2(ActionBar bar) {
        this.bar = bar;
    }

    public static boolean q() {
        return AccessToken.getCurrentAccessToken() != null;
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
