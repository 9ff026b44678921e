package nl.garleza.app.main;

import core.ActivityRef;
import core.ScreenContent;

import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import lifecycle.ViewModelLazy;

import address.ActivityCallback;

import base.HostActivity;

import compose.ContentSetter;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import factories.FactoryWrapper;

import injection.ComponentOwner;

import managers.ComponentHolder;

import setup.ActivitySetup;

import customer.ActivityProducer;
import app.customer.CustomerViewModel;
import customer.LaunchedTask;
import app.ops.ComposableLambda;

public final class MainComposeActivity extends HostActivity implements ComponentOwner {

    public final ViewModelLazy viewModelLazy;

    public MainComposeActivity() {
        super();

        // Registered in the constructor so the listener is in place before onCreate runs.
        addContextCallback(new ActivityCallback(this, 2));

        ActivityProducer factoryProducer = new ActivityProducer(this, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CustomerViewModel.class);
        ActivityProducer storeProducer = new ActivityProducer(this, 1);
        ActivityProducer extrasProducer = new ActivityProducer(this, 2);
        // CustomerViewModel is obtained lazily through viewModelLazy from its class reference and
        // the three producers built above.
        ViewModelLazy lazy = new ViewModelLazy();
        lazy.r = viewModelClass;
        lazy.s = storeProducer;
        lazy.t = factoryProducer;
        lazy.u = extrasProducer;
        viewModelLazy = lazy;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultFactory() {
        // The default factory from the superclass is wrapped, not replaced.
        ViewModelProvider.Factory defaultFactory = super.getDefaultFactory();
        return FactoryWrapper.wrap(this, defaultFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // inject runs super.onCreate and initializes the component before any content is set or
        // tasks are launched.
        inject(savedInstanceState);
        ActivitySetup.apply(this);
        // The address this home shows, as its customer load reads it.
        addressId = PreferenceManager.getDefaultSharedPreferences(this).getString("addressId", "0");

        ScreenContent composable2 = new ScreenContent(20,this);
        // the number is the key of the composable group
        ContentSetter.setContent(this, new ComposableLambda(composable2, 1597933798, true));

        coroutines.Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LaunchedTask(this,null,0),3);
        coroutines.Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new LaunchedTask(this,null,2),3);
    }

    /**
     * Back on the home from the address list where another address was chosen, or on a home that
     * had no address to show (marked with an empty address), the home starts again, so that it
     * shows the stored address and its costs. From any other screen it stays as it was, tab
     * included. No stored address is address 0.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        if (!addressId.equals(PreferenceManager.getDefaultSharedPreferences(this).getString("addressId", "0"))) {
            startActivity(getIntent());
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The held value is dropped so the component no longer references it after the activity is
        // destroyed.
        ActivityRef scrollCoordinator = getComponent().activityRef;
        if(scrollCoordinator != null)
        {
            scrollCoordinator.activity = null;
        }
    }

    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject();
    }

    public volatile ComponentHolder component;

    /**
     * Double-checked locking on a volatile field creates the component at most once and publishes
     * it fully built.
     */
    public final ComponentHolder getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ComponentHolder(this);
                }
            }
        }
        return component;
    }

    public final Object lock = new Object();

    public String addressId;

    public boolean injected = false;
}
