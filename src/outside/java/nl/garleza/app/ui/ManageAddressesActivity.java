package nl.garleza.app.ui;

import core.ErrorHandler;
import app.core.MultiLambda;

import callbacks.KindedCallback;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.datastore.preferences.protobuf.q1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scheduling.SchedulerRegistry;
import scheduling.WorkScheduler;

import disposal.DisposableBag;

import address.BaseActivity;
import address.ViewClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.Errors;

import streams.Stream;

import observers.ConsumerObserver;

import operators.SchedulingObserver;

import java.util.ArrayList;

import checks.PropertyChecks;

import adapters.AddressAdapter;

import api.CustomerApi;

import app.api.models.Catalog;

import app.di.DateFormatModule;

import tracking.ScreenTracker;

import nl.garleza.app.R;

/**
 * Lists the signed-in user's addresses. The list is emptied and fetched again on every resume.
 */
public final class ManageAddressesActivity extends BaseActivity {
    public final ArrayList addresses = new ArrayList<>();
    public final AddressAdapter adapter = new AddressAdapter(addresses);
    public final DisposableBag disposables = new DisposableBag(0);
    public static final int DEFAULT_INDEX = 0;
    public CustomerApi customerApi;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_addresses);

        RecyclerView recyclerView = findViewById(R.id.addreses_recycler_view);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager());
            recyclerView.setAdapter(adapter);
        }

        FloatingActionButton fab = findViewById(R.id.fab);
        if (fab != null) {
            fab.setOnClickListener(new ViewClickListener(DEFAULT_INDEX, this));
        }

        ScreenTracker.track(this);
    }

    @Override
    public final void bindUser(DateFormatModule dateFormatModule) {
        this.customerApi = (CustomerApi) dateFormatModule.cacheProvider2.get();
    }

    @Override
    public final void onPause() {
        // Subscriptions are dropped on pause so a catalog result cannot arrive after the screen is
        // hidden. onResume subscribes again, so each resume adds at most one subscription.
        disposables.clear();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The adapter shares this list instance, so clearing it here keeps a refetch from
        // duplicating entries.
        if (!addresses.isEmpty()) {
            addresses.clear();
        }

        String user = PreferenceManager.getDefaultSharedPreferences(this).getString("user", "");
        // A missing or empty "user" preference skips the fetch and leaves the list empty.
        if (user != null && user.length() != 0) {
            CustomerApi customerApi = this.customerApi;
            if (customerApi != null) {
                Stream<Catalog> catalog = customerApi.getCatalog();
                WorkScheduler scheduler = SchedulerRegistry.defaultScheduler;
                if (scheduler != null) {
                    KindedCallback onCatalog = new KindedCallback(16, new MultiLambda(4, this));
                    KindedCallback onError = new KindedCallback(17, new ErrorHandler(13));
                    ConsumerObserver subscription = new ConsumerObserver(0, onCatalog, onError);
                    // Subscribe on the scheduler; non-NPE failures are checked for fatality and wrapped in an NPE
                    try {
                        catalog.subscribeActual(new SchedulingObserver(subscription, scheduler));
                    } catch (NullPointerException e) {
                        // A NullPointerException is rethrown as is, so it is not wrapped a second
                        // time.
                        throw e;
                    } catch (Throwable e) {
                        q1_2.q(e);
                        NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    // The subscription is added only after subscribeActual returns without
                    // throwing.
                    disposables.add(subscription);
                } else {
                    Errors.throwNull("scheduler == null");
                    return;
                }
            } else {
                // customerApi is assigned in bindUser. Reaching this point without it always
                // throws.
                PropertyChecks.throwUninitialized("customerAPI");
                throw null;
            }
        }

        // This is set on every resume, even when no fetch ran. The field is static, so the last
        // resumed activity holds it.
        AddressAdapter.changeListener = new KindedCallback(15, this);
    }
}
