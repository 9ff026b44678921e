/*
 * Gives every screen that extends it the application's screen component, a sign-in client and a
 * local logout broadcast, plus a shared options menu and toolbar setup. onCreate has to find the
 * component on the application object, pass it to bindUser, then create userSession and register
 * logoutReceiver, and onDestroy unregisters that same receiver. logout signs out through
 * userSession, wipes the default preferences that putPreference writes to and switches to
 * LoginActivity. setContentView puts the layout's toolbar in as the action bar before the home
 * button is set up.
 */
package address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.di.ScreenComponent;

import appcompat.DecorActionBar;
import appcompat.SupportActionBar;

import nl.garleza.app.app.AnalyticsApplication;
import nl.garleza.app.ui.LoginActivity;

/**
 * onCreate calls bindUser with a non-null screenComponent before userSession is assigned, so
 * subclasses cannot rely on userSession inside bindUser.
 */
public abstract class BaseActivity extends appcompat.CompatActivity {

    public googleauth.SignInClient userSession;
    /**
     * Built once in the constructor and final, so the instance registered in onCreate is the one
     * onDestroy unregisters, and LocalBroadcastManager matches receivers by instance.
     */
    public final LogoutReceiver logoutReceiver;

    public BaseActivity() {
        this.logoutReceiver = new LogoutReceiver(this);
    }

    /**
     * Uppercases just the first character and keeps the rest, e.g. "street" gives "Street" and
     * "Street" comes back unchanged; an empty string gives "" and a null argument fails at
     * length().
     */
    public static String capitalizeFirst(String text) {
        if (text.length() == 0) return "";
        return Character.isUpperCase(text.charAt(0)) ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        base.WindowSetup.apply(this);
        super.onCreate(savedInstanceState);
        int initValue = AnalyticsApplication.INIT_VALUE;
        Context appContext = getApplicationContext();
        appContext.getClass();

        ScreenComponent component = ((AnalyticsApplication) appContext).screenComponent;
        // Setup runs and returns early only when the component is present; otherwise bindUser,
        // userSession and the registration are all skipped and requireFailed gets the null
        // message.
        if (component != null) {
            bindUser(component);
            userSession = new googleauth.SignInClient(this, new googleauth.SignInClientOptions(6));
            new googleauth.SignInClient(new googleauth.SignInClientOptions(6));
            // Registered through LocalBroadcastManager, so only "logout_broadcast" intents sent
            // through that manager inside this process reach the receiver.
            LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("logout_broadcast"));
            return;
        }
        util.Failures.requireFailed("Required value was null.");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.getClass();


        getMenuInflater().inflate(nl.garleza.app.R.menu.menu_activity_main, menu);
        // Each of the four items gets its own MenuItemClickListener built with a distinct index
        // from 0 to 3 and this activity.
        final int i = 0;
        menu.findItem(nl.garleza.app.R.id.action_signout).setOnMenuItemClickListener(new MenuItemClickListener(i,this));
        final int i2 = 1;
        menu.findItem(nl.garleza.app.R.id.action_manage_addresses).setOnMenuItemClickListener(new MenuItemClickListener(i2,this));
        final int i3 = 2;
        menu.findItem(nl.garleza.app.R.id.action_feedback).setOnMenuItemClickListener(new MenuItemClickListener(i3,this));
        final int i4 = 3;
        menu.findItem(nl.garleza.app.R.id.user_information).setOnMenuItemClickListener(new MenuItemClickListener(i4,this));
        return true;
    }


    @Override
    public final void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // The home (up) button closes this screen, but the item still goes on to super, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void logout() {
        // userSession is null when onCreate found no screenComponent.
        googleauth.SignInClient session = userSession;
        if (session != null) {
            session.m();
        }
        // clear() drops every key in the default preferences file, including values saved by
        // putPreference, before the login screen starts and this activity finishes.
        PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public final void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        Toolbar toolbar = (Toolbar) findViewById(nl.garleza.app.R.id.toolbar_actionbar);

        appcompat.CompatDelegate delegate = (appcompat.CompatDelegate) getCompatDelegate();

        // The swap runs only when delegate.A is an Activity. If delegate.F already holds a
        // DecorActionBar, checkFailed gets the theme message and the method returns before the
        // home setup; otherwise u() is called on the old bar and a ToolbarActionBar around the
        // toolbar, titled from the activity title, goes into delegate.F.
        if (delegate.A instanceof Activity) {
            delegate.A();
            SupportActionBar actionBar = delegate.F;
            if (actionBar instanceof DecorActionBar) {
                util.Failures.checkFailed("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            } else {
                delegate.G = null;
                if (actionBar != null) {
                    actionBar.u();
                }
                delegate.F = null;
                if (toolbar != null) {
                    appcompat.ToolbarActionBar toolbarActionBar = new appcompat.ToolbarActionBar(toolbar, delegate.A instanceof Activity ? ((Activity) delegate.A).getTitle() : delegate.H, delegate.D);
                    delegate.F = toolbarActionBar;
                    delegate.D.s = toolbarActionBar.e;
                } else {
                    delegate.D.s = null;
                }
                delegate.b();
            }
        }
        // Runs after any swap, so it acts on the toolbar-backed bar when one was built, and it is
        // skipped when there is no action bar.
        SupportActionBar supportActionBar = getCompatActionBar();
        if (supportActionBar !=null) {
            SupportActionBar homeActionBar = supportActionBar;
            homeActionBar.getClass();
            homeActionBar.E(true);
            SupportActionBar supportActionBar2 = getCompatActionBar();
            supportActionBar2.getClass();
            SupportActionBar currentActionBar = supportActionBar2;
            currentActionBar.F();
        }

    }


    public final void putPreference(String key, String value) {

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in this process already sees the value.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply();
    }




    public abstract void bindUser(ScreenComponent s);

}
