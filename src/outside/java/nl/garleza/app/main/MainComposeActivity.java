package nl.garleza.app.main;

import core.ClearableHolder;
import core.ScreenContent;

import pipeline.ProcessorHost;

import android.os.Bundle;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.y0;

import address.ActivityCallback;

import activity.BaseComponentActivity;

import content.ContentSetter;

import reflect.ClassRef;
import reflect.ClassRefs;

import viewmodel.ViewModelFactories;

import components.ComponentOwner;

import composition.ComposableBlock;

import coroutines.Coroutines;

import managers.ActivityComponents;

import setup.ActivitySetup;

import customer.ActivityProducer;
import app.customer.CustomerViewModel;
import customer.LaunchedTask;

public final class MainComposeActivity extends BaseComponentActivity implements ComponentOwner {

    public final y0 viewModelLazy;

    public MainComposeActivity() {
        super();

        // Registered in the constructor so the listener is in place before onCreate runs.
        addContextListener(new ActivityCallback(this, 2));

        ActivityProducer factoryProducer = new ActivityProducer(this, 0);
        ClassRef viewModelClass = ClassRefs.of(CustomerViewModel.class);
        ActivityProducer storeProducer = new ActivityProducer(this, 1);
        ActivityProducer extrasProducer = new ActivityProducer(this, 2);
        // CustomerViewModel is obtained lazily through viewModelLazy from its class reference and
        // the three producers built above.
        y0 lazy = new y0();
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
    public final a1_2 d() {
        // The default factory from the superclass is wrapped, not replaced.
        a1_2 defaultFactory = super.d();
        return ViewModelFactories.activityFactory(this, defaultFactory);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // inject runs super.onCreate and initializes the component before any content is set or
        // tasks are launched.
        inject(savedInstanceState);
        ActivitySetup.apply(this);

        ScreenContent composable2 = new ScreenContent(20,this);
        // the number is the key of the composable group
        ContentSetter.setContent(this, new ComposableBlock(composable2, 1597933798, true));

        Coroutines.launch(s0_2.g(this), null, new LaunchedTask(this,null,0),3);
        Coroutines.launch(s0_2.g(this), null, new LaunchedTask(this,null,2),3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The held value is dropped so the component no longer references it after the activity is
        // destroyed.
        ClearableHolder scrollCoordinator = getComponent().stateHolder;
        if(scrollCoordinator != null)
        {
            scrollCoordinator.value = null;
        }
    }

    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().initialize();
    }

    public volatile ActivityComponents component;

    /**
     * Double-checked locking on a volatile field creates the component at most once and publishes
     * it fully built.
     */
    public final ActivityComponents getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponents(this);
                }
            }
        }
        return component;
    }

    public final Object lock = new Object();

    public ProcessorHost registry;

    public boolean injected = false;
}
