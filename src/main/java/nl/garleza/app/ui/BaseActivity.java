/*
 * Base class for the app's screens, hooking shared setup into the activity lifecycle. onCreate
 * asks the subclass to inject itself, builds the Google and Facebook connect managers and
 * registers a local logout receiver, which onDestroy removes. setContentView finds the toolbar and
 * makes it the action bar, and the options menu handles sign-out, address management, feedback
 * mail and user information. The menu's sign-out and a logout broadcast share one logout path: it
 * disconnects both social providers, clears the default preferences and returns to the login
 * screen.
 */
package nl.garleza.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import nl.garleza.app.R;
import nl.garleza.app.app.AnalyticsApplication;
import nl.garleza.app.app.ApplicationComponent;
import nl.garleza.app.common.LogoutBroadcast;
import nl.garleza.app.connectManagers.FacebookConnectManager;
import nl.garleza.app.connectManagers.GoogleConnectManager;
import nl.garleza.app.connectManagers.SocialConnectManager;

public abstract class BaseActivity extends AppCompatActivity {

	private AppCompatActivity mContext;

	private GoogleConnectManager mGoogleConnectManager;
	private FacebookConnectManager mFacebookConnectManager;

	private Toolbar mActionBarToolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onInject runs right after super.onCreate, so a subclass has its fields injected before
		// the rest of its own onCreate.
		onInject(AnalyticsApplication.getApplicationComponent(this));
		mContext = this;

		// Set up connect managers
		mGoogleConnectManager = new GoogleConnectManager(this, new SocialConnectManager.ResultListener() {
			@Override
			public void onError(int errorCode) {
			}

			@Override
			public void onConnected(String token, String email) {
			}

			@Override
			public void onDisconnected() {
			}
		});

		mFacebookConnectManager = new FacebookConnectManager(new SocialConnectManager.ResultListener() {
			@Override
			public void onError(int errorCode) {
			}

			@Override
			public void onConnected(String token, String email) {
			}

			@Override
			public void onDisconnected() {
			}
		});

		// Each live BaseActivity registers here, so one logout broadcast signs out and finishes
		// every one of them.
		LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, LogoutBroadcast.intentFilter());
	}

	@Override
	protected void onDestroy() {
		// This removes the receiver registered in onCreate before the activity is torn down, so it
		// does not outlive the activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
		super.onDestroy();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The layout must contain toolbar_actionbar. setToolbarTitle reads this field, so it works
		// only after setContentView has run.
		mActionBarToolbar = findViewById(R.id.toolbar_actionbar);
		setSupportActionBar(mActionBarToolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up button finishes the activity, but the item still goes on to super.
		if (item.getItemId() == android.R.id.home)
			finish();
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_activity_main, menu);
		menu.findItem(R.id.action_signout).setOnMenuItemClickListener(
				new MenuItem.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						logout();
						// Returning false leaves the click unconsumed, so the item also reaches
						// onOptionsItemSelected.
						return false;
					}
				});

		menu.findItem(R.id.action_manage_addresses).setOnMenuItemClickListener(
				new MenuItem.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						Intent intentAddAddress = new Intent(mContext, ManageAddressesActivity.class);
						startActivity(intentAddAddress);
						return false;
					}
				});

        menu.findItem(R.id.action_feedback).setOnMenuItemClickListener(
                new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // ACTION_SENDTO with a mailto Uri limits the chooser to apps that handle
                        // email. The subject adds the device name, the Android release and the
                        // stored user name.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto","info@energyapp.example", null));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback. EnergyApp v.1.15.1 " + getDeviceName() +
                                " Android v." + Build.VERSION.RELEASE +
                                " from " + getUserName());
                        startActivity(Intent.createChooser(intent, "Send Email"));
                        return false;
                    }
                });

		menu.findItem(R.id.user_information).setOnMenuItemClickListener(
				new MenuItem.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem item) {
						Intent intent = new Intent(mContext, UserInformationActivity.class);
						startActivity(intent);
						return false;
					}
				});
		return true;
	}

	private void logout() {
		mGoogleConnectManager.disconnect(mContext);
		mFacebookConnectManager.disconnect(mContext);

		// Removes every key in the default preferences, including anything saved through
		// saveUserSharedPreferences, so the login screen starts with no stored user data.
		PreferenceManager.getDefaultSharedPreferences(mContext).edit().clear().apply();

		Intent intent = new Intent(mContext, LoginActivity.class);
		startActivity(intent);
		// Finishing removes this screen, so Back does not lead to a signed-out activity.
		finish();
	}

	private final BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			logout();
		}
	};

	protected void showHomeButton(Boolean setHomeEnable) {
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(setHomeEnable);
			getSupportActionBar().setDisplayShowHomeEnabled(setHomeEnable);
		}
	}

	protected void setToolbarTitle(String title) {
		mActionBarToolbar.setTitle(title);
	}

	public abstract void onInject(ApplicationComponent applicationComponent);

	/**
	 * Returns an empty string when the key is missing, so callers cannot tell a missing value from
	 * a stored empty one.
	 */
	protected String getUserSharedPreferences(String stringToGet) {
		return PreferenceManager.getDefaultSharedPreferences(this)
				.getString(stringToGet, "");
	}

	/**
	 * The first argument is the preference key and the second is the value stored. apply writes in
	 * the background.
	 */
	protected void saveUserSharedPreferences(String string, String key) {
		PreferenceManager.getDefaultSharedPreferences(this)
                .edit().putString(string, key).apply();

	}

    /**
     * Avoids repeating the maker: manufacturer "Google" with model "Pixel 5" gives "Google Pixel
     * 5", while model "Google Pixel" already starts with it and is returned alone. startsWith is
     * case-sensitive.
     */
    protected String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    protected String getUserName(){
		return getUserSharedPreferences("user");
	}

    /**
     * Upper-cases only the first character: "samsung" becomes "Samsung", "LGE" is unchanged, and
     * null or empty becomes "".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

}
