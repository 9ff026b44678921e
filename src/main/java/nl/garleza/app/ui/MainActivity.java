/*
 * Home screen that fetches the signed-in customer on each resume, stores the chosen address's
 * details in user preferences, titles the toolbar with street and number, and builds tabs for
 * costs, electricity, optional gas and live data. The selected tab survives rotation through saved
 * state and a pull-to-refresh through an intent extra, because a refresh finishes this activity
 * and starts a new one. The stored "addressId" preference picks which of the customer's addresses
 * is shown. The fetch lives in a composite that is cleared on every pause, so each resume
 * subscribes again. A rating prompt is posted one minute after creation and removed on destroy.
 */
package nl.garleza.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nl.garleza.app.R;
import nl.garleza.app.api.models.Customer;
import nl.garleza.app.app.AnalyticsApplication;
import nl.garleza.app.app.ApplicationComponent;
import nl.garleza.app.live.LiveAbsenceFragment;
import nl.garleza.app.live.LiveFragment;
import nl.garleza.app.rating.RatingsManager;
import nl.garleza.app.rating.RatingsManagerModule;
import nl.garleza.app.ui.fragments.CostsFragment;
import nl.garleza.app.ui.fragments.ElectricityFragment;
import app.costs.GasUsageFragment;
import nl.garleza.app.ui.inject.DaggerMainActivityComponent;
import nl.garleza.app.ui.inject.MainActivityComponent;

import timber.log.Timber;

public class MainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private String mStreet;
    private String mBuildingNr;
    private String mBuildingNrEx;
    private SwipeRefreshLayout mSwipeLayout;
    private FirebaseAnalytics mTracker;
    /**
     * Tab index to select when the pager is built: read from the intent extra, replaced by saved
     * state, and updated from the pager on every pause.
     */
    private int currentPosition;
    /**
     * Index into the customer's address list, parsed from the stored "addressId"; it is also
     * passed to the use case as the address to refresh.
     */
    private int currentAddress;
    /**
     * One held instance, so onDestroy can remove exactly the callback that onCreate posted.
     */
    private final Runnable askForRatingRunnable = () -> askForRating();
    /**
     * Cleared rather than disposed in onPause, so the same composite can take the next resume's
     * subscription.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    protected CustomerUseCase customerUseCase;

    @Inject
    protected RatingsManager ratingsManager;

    @Override
    protected void onCreate(Bundle instanceState) {
        super.onCreate(instanceState);
        setContentView(R.layout.activity_main);
        showHomeButton(false);
        /* Obtain the FirebaseAnalytics instance. */
        mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        if (mSwipeLayout != null) {
            mSwipeLayout.setOnRefreshListener(this);
            mSwipeLayout.setColorSchemeColors(
                    ContextCompat.getColor(this, R.color.colorAccent),
                    ContextCompat.getColor(this, R.color.colorBackground));
            // The spinner stays on until processCustomer finishes building the tabs. A failed
            // fetch leaves it spinning behind the error dialog, until its retry loads the customer.
            mSwipeLayout.setRefreshing(true);
        }
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        // Record the current position
        currentPosition = getIntent().getIntExtra("currentPosition", 0);
        // Record the current address
        currentAddress = 0;
        // Saved state wins over the intent extra, so a rotation keeps the tab the user was on.
        if (instanceState != null) {
            currentPosition = instanceState.getInt("currentPosition");
        }
        // Any exception from reading or parsing, such as a non-numeric value, leaves address 0,
        // the first address.
        try {
            currentAddress = Integer.parseInt(getUserSharedPreferences("addressId"));
        } catch (Exception e) {
            currentAddress = 0;
        }
        // Pages restored by the manager are removed, so the pager shows the fragments held in the
        // new adapter's list, which the page listener calls into, instead of reattaching old ones.
        removeOldFragments();
        // Runs once on the pager's handler, one minute after creation, unless onDestroy removes it
        // first.
        mViewPager.postDelayed(
                askForRatingRunnable,
                TimeUnit.MINUTES.toMillis(1));
    }

    private void askForRating() {
        ratingsManager.askRatingIfTime();
    }

    /**
     * Removes every fragment the manager holds in a single transaction; on a first start the list
     * is empty and the commit changes nothing.
     */
    private void removeOldFragments() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        List<Fragment> fragments = manager.getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.remove(fragments.get(i));
        }
        transaction.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Save the current position
        savedInstanceState.putInt("currentPosition", currentPosition);
    }

    @Override
    public void onInject(ApplicationComponent applicationComponent) {
        // Builds the activity component from a ratings module bound to this activity plus the app
        // component, then fills both injected fields.
        MainActivityComponent.Builder builder = DaggerMainActivityComponent.builder();
        builder.module(new RatingsManagerModule(this));
        builder.appComponent(applicationComponent);
        builder.build().inject(this);
    }

    /**
     * A refresh does not reload in place: it starts a new home with the current tab index as an
     * extra and finishes this one, so the new onCreate selects that tab and its resume fetches the
     * customer again.
     */
    @Override
    public void onRefresh() {
        // Start showing the refresh animation
        mSwipeLayout.setRefreshing(true);
        // Record the current position
        int pos = mViewPager.getCurrentItem();
        // Refresh the app from scratch
        Intent intent = new Intent(this, MainActivity.class);
        // Pass the position
        intent.putExtra("currentPosition", pos);
        startActivity(intent);
        finish();
    }

    /**
     * Back on the home from the address list where another address was chosen, the home starts
     * again as a refresh does, so that it shows the stored address. From any other screen it stays
     * as it was. No stored address is address 0.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String addressId = getUserSharedPreferences("addressId");
        // For a stored "2" while address 1 is shown the strings differ and the home restarts; an
        // equal or empty value leaves it as it is.
        if (!addressId.isEmpty() && !addressId.equals(String.valueOf(currentAddress))) {
            onRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, not only the first, so stored details and the toolbar title
        // follow the latest customer data.
        getCustomer();
        // Log that the main activity started
        String event = "MainActivity";
        // Reports the screen name and logs an event, both named "MainActivity", to analytics.
        mTracker.setCurrentScreen(this, event, null);
        mTracker.logEvent(event, null);
    }

    /**
     * Page order: costs at 0, electricity at 1, gas at 2 only when showGas is true, and the live
     * tab last, showing live data when the address has a device or an absence page otherwise. With
     * gas the live tab is index 3, without it index 2.
     */
    private void setupViewPager(ViewPager viewPager, boolean showGas, int currentPosition, boolean showLiveElectricity) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new CostsFragment(), getString(R.string.costs));
        adapter.addFragment(new ElectricityFragment(), getString(R.string.electricity));
        if (showGas) {
            adapter.addFragment(new GasUsageFragment(), getString(R.string.gas));
        }
        if (showLiveElectricity) {
            adapter.addFragment(LiveFragment.newInstance(), getString(R.string.tab_live_label));
        } else {
            adapter.addFragment(LiveAbsenceFragment.newInstance(), getString(R.string.tab_live_label));
        }
        ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
            // Starts at -1 so the first selection has no page to deselect.
            private int previousPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                getPagerFragment(position).fragmentSelected();
                // Selecting the page already selected calls fragmentSelected again but never
                // deselects it.
                if (previousPosition >= 0 && previousPosition != position) {
                    getPagerFragment(previousPosition).fragmentDeselected();
                }
                previousPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            // Pages come from the adapter's own list, so every added fragment must implement
            // PagerFragment; one that does not fails with an IllegalStateException naming its
            // class.
            private PagerFragment getPagerFragment(int position) {
                Fragment item = adapter.getItem(position);
                if (!(item instanceof PagerFragment)) {
                    throw new IllegalStateException(String.format(Locale.getDefault(),
                            "%s should implement %s",
                            item.getClass().getSimpleName(),
                            PagerFragment.class.getSimpleName()));
                }
                return (PagerFragment) item;
            }
        };
        // The listener is added before the adapter and current item are set, so a jump to a
        // non-zero tab reaches onPageSelected.
        viewPager.addOnPageChangeListener(pagerListener);
        viewPager.setAdapter(adapter);
        // Keep fragments in memory
        viewPager.setOffscreenPageLimit(2);
        // Set the current position in case of a refresh
        viewPager.setCurrentItem(currentPosition);
        // Only the first page is already selected without a callback, so it gets the call once
        if (viewPager.getCurrentItem() == 0) {
            // Posted so the call runs on a later pass of the main loop, after this setup has
            // returned.
            viewPager.post(() -> pagerListener.onPageSelected(currentPosition));
        }
    }

    @Override
    public void onPause() {
        // Clearing drops a fetch still in flight so its result does not reach the views while
        // paused.
        compositeDisposable.clear();
        currentPosition = mViewPager.getCurrentItem();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removes the rating check if it has not run yet, so it does not fire for a destroyed
        // screen.
        mViewPager.removeCallbacks(askForRatingRunnable);
        super.onDestroy();
    }

    //    Customer update starts here
    private void getCustomer() {
        // Results are delivered on the main thread because processCustomer touches views. Errors
        // are logged and shown as a dialog, unless a refused session has already closed the home.
        compositeDisposable.add(
                customerUseCase.refreshCustomer(currentAddress)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::processCustomer,
                                e -> {
                                    // Every failed fetch is logged here; the dialog's retry calls
                                    // getCustomer again, adding a new subscription to the same
                                    // composite.
                                    Timber.e(e);
                                    if (!isFinishing()) {
                                        failedMessage();
                                    }
                                }
                        ));
    }

    /**
     * Writes name, email and language first, then either sends a customer without addresses to the
     * address screen or picks the address at currentAddress and stores its fields. An index past
     * the end falls back to the first address: with two addresses and index 5, address 0 is used.
     * Any exception while reading or storing opens login and closes the home.
     */
    private void processCustomer(Customer newCustomer) {
        try {
            // Save all important user data to the shared preferences
            saveUserSharedPreferences("name", newCustomer.getName());
            saveUserSharedPreferences("surname", newCustomer.getSurName());
            saveUserSharedPreferences("email", newCustomer.getEmail());
            saveUserSharedPreferences("language", newCustomer.getLang());
            // The home stays open behind the address screen with the spinner still running; on
            // return onRestart compares the stored address with the one shown.
            if (newCustomer.getAddresses().size() == 0) {
                // Take the customer to the add addresses screen when they have no address yet
                startAddAddressActivity();
                return;
            }
            int addressPos = currentAddress < newCustomer.getAddresses().size() ? currentAddress : 0;
            saveUserSharedPreferences("address_status", newCustomer.getAddresses().get(addressPos).getAddressStatus());
            saveUserSharedPreferences("street", newCustomer.getAddresses().get(addressPos).getStreet());
            saveUserSharedPreferences("buildingNr", newCustomer.getAddresses().get(addressPos).getBuildingNr());
            saveUserSharedPreferences("buildingNrEx", newCustomer.getAddresses().get(addressPos).getBuildingNrEx());
            saveUserSharedPreferences("city", newCustomer.getAddresses().get(addressPos).getCity());
            saveUserSharedPreferences("zipCode", newCustomer.getAddresses().get(addressPos).getZipCode());
            saveUserSharedPreferences("MonthPrice", newCustomer.getAddresses().get(addressPos).getMonthPrice());
            saveUserSharedPreferences("eEan", newCustomer.getAddresses().get(addressPos).geteEan().getEan());
            // Save the gas number, or "" when the address has none
            Customer.GEan gEan = newCustomer.getAddresses().get(addressPos).getgEan();
            // A null gas entry and an empty number both count as no gas, which leaves out the gas
            // tab.
            boolean hasGas = gEan != null && gEan.getEan().length() > 0;
            saveUserSharedPreferences("gEan", hasGas ? gEan.getEan() : "");
            saveUserSharedPreferences("energyYearStartsOn", newCustomer.getAddresses().get(addressPos).getEnergyYearStartsOn());
            // Set the toolbar title
            mStreet = getUserSharedPreferences("street");
            mBuildingNr = getUserSharedPreferences("buildingNr");
            // Only a non-empty extension adds a slash: number 12 with extension A shows "Street
            // 12/A", without one "Street 12".
            if (getUserSharedPreferences("buildingNrEx").isEmpty() || getUserSharedPreferences("buildingNrEx").equals("")) {
                mBuildingNrEx = "";
            } else {
                mBuildingNrEx = "/" + getUserSharedPreferences("buildingNrEx");
            }
            setToolbarTitle(mStreet + " " + mBuildingNr + mBuildingNrEx);
            // Setup viewPager for where the smart meter data can be seen. Only once: on a later
            // resume the pages shown stay, as they follow their own pause and resume.
            boolean hasDevice = newCustomer.getAddresses().get(addressPos).getDevice() != null;
            if (mViewPager.getAdapter() == null) {
                setupViewPager(mViewPager, hasGas, currentPosition, hasDevice);
                mTabLayout.setupWithViewPager(mViewPager);
            }
            // Reached only after the details are stored, so the spinner started in onCreate or
            // onRefresh stops on success.
            mSwipeLayout.setRefreshing(false);
        } catch (Exception e) {
            // Something went wrong so start the login activity
            startLoginActivity();
        }
    }

    /**
     * Shows a long toast and opens address management without finishing the home, so back returns
     * here.
     */
    private void startAddAddressActivity() {
        Toast.makeText(
                this,
                getString(R.string.no_addresses),
                Toast.LENGTH_LONG)
                .show();
        startActivity(new Intent(this, ManageAddressesActivity.class));
    }

    /**
     * Finishing the home keeps it off the back stack, so back from login does not return to a
     * screen without a customer.
     */
    private void startLoginActivity() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * The retry sits on the negative button and starts a fresh fetch with the same address index.
     */
    private void failedMessage() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.internet_problems)
                .setNegativeButton(R.string.retry, (dialog, which) -> getCustomer())
                .create()
                .show();
    }

    /**
     * Keeps pages and titles in two parallel lists filled by addFragment, so one index gives both
     * the fragment and its tab label; setupViewPager adds every page before handing the adapter to
     * the pager.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored by addFragment on every call, which is how the page
            // listener reaches the fragment it added.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
