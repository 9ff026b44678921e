/*
 * Shows the user's addresses in a RecyclerView whose adapter reads the list held in this activity.
 * Each resume empties that list and, when the default shared preferences hold a non-empty "user",
 * asks the CustomerApi for the catalog, observing the result on the Android main thread. The
 * CustomerApi comes from bindUser, which must have run before such a fetch or onResume throws. The
 * fetch's subscription goes into a CompositeDisposable that onPause clears, so a pending fetch
 * does not deliver while the screen is paused.
 */
package nl.garleza.app.ui;

import core.ErrorHandler;
import app.core.MultiLambda;

import callbacks.KindedCallback;

import android.os.Bundle;
import android.preference.PreferenceManager;

import io.reactivex.exceptions.Exceptions;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.CompositeDisposable;

import address.BaseActivity;
import address.ViewClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import util.Failures;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import singleops.SchedulingObserver;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import nl.garleza.app.adapters.AddressesRecyclerViewAdapter;

import api.CustomerApi;

import app.api.models.Catalog;

import app.di.ScreenComponent;

import setup.ActivitySetup;

import nl.garleza.app.R;

public final class ManageAddressesActivity extends BaseActivity {
    /**
     * The adapter is given this same list instance and the field is never reassigned, so clearing
     * or filling it here changes what the adapter shows.
     */
    public final ArrayList addresses = new ArrayList<>();
    public final AddressesRecyclerViewAdapter adapter = new AddressesRecyclerViewAdapter(addresses);
    /**
     * Holds the catalog subscription made by each resume; onPause empties it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public static final int DEFAULT_INDEX = 0;
    public CustomerApi customerApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_addresses);

        RecyclerView recyclerView = findViewById(R.id.addreses_recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new ViewClickListener(DEFAULT_INDEX, this));
        }

        ActivitySetup.apply(this);
    }

    @Override
    public final void bindUser(ScreenComponent component) {
        // The API is taken from the screen component; if this has not run when onResume needs a
        // fetch, onResume throws instead.
        this.customerApi = (CustomerApi) component.cacheProvider2.get();
    }

    @Override
    public final void onPause() {
        // clear() disposes the pending fetch so its callbacks do not run while paused, and unlike
        // dispose() it leaves the composite open for the next onResume to add to.
        disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each resume starts from an empty list, so the loaded entries replace the old ones
        // instead of being appended after them.
        if (!addresses.isEmpty()) {
            addresses.clear();
        }

        // The default is "", so a missing user and an empty one both skip the fetch.
        String user = PreferenceManager.getDefaultSharedPreferences(this).getString("user", "");
        if (user != null && user.length() != 0) {
            CustomerApi customerApi = this.customerApi;
            if (customerApi != null) {
                Single<Catalog> catalog = customerApi.getCatalog();
                Scheduler scheduler = AndroidSchedulers.mainThread();
                if (scheduler != null) {
                    KindedCallback onCatalog = new KindedCallback(16, new MultiLambda(4, this));
                    KindedCallback onError = new KindedCallback(17, new ErrorHandler(13));
                    ConsumerSingleObserver subscription = new ConsumerSingleObserver(onCatalog, onError);
                    // Subscribe on the scheduler; non-NPE failures are checked for fatality and wrapped in an NPE
                    try {
                        catalog.subscribe(new SchedulingObserver(subscription, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    // Added only after subscribe returns, so a subscribe that throws leaves
                    // nothing in the composite.
                    disposables.add(subscription);
                } else {
                    // This path returns early, so the item click listener below is not set on this
                    // resume.
                    Failures.nullPointer("scheduler == null");
                    return;
                }
            } else {
                // A null customerApi means bindUser has not run; this throws rather than fetching.
                Intrinsics.throwUninitializedPropertyAccessException("customerAPI");
                throw null;
            }
        }

        // This is set on every resume, even when no fetch ran. The listener is static, so the last
        // resumed activity holds it.
        adapter.setOnItemClickListener(new KindedCallback(15, this));
    }
}
