/*
 * Hosts the user information screen as Compose content, backed by a dependency component that is
 * created lazily. The component holder is built at most once under a lock, injected right after
 * the base onCreate, and only then is the content set. getDefaultFactory wraps the base view model
 * factory with this activity. On destroy the holder's activity reference is cleared so the holder
 * does not keep the finished activity.
 */
package nl.garleza.app.ui;

import core.ActivityRef;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import address.ActivityCallback;
import address.UserInfoComposable;

import base.HostActivity;
import base.WindowSetup;

import compose.ContentSetter;

import factories.FactoryWrapper;

import managers.ComponentHolder;

import injection.ComponentOwner;
import app.ops.ComposableLambda;

public final class UserInformationActivity extends HostActivity implements ComponentOwner {
    /**
     * Volatile so the unlocked first check in getComponentManager sees a fully built holder when
     * another thread created it.
     */
    public volatile ComponentHolder componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public static final int DEFAULT_INDEX = 0;

    public UserInformationActivity() {
        addContextCallback(new ActivityCallback(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultFactory() {
        return FactoryWrapper.wrap(this, super.getDefaultFactory());
    }

    /**
     * The first check skips the lock once the holder exists; the second, inside the lock, stops
     * two threads that both saw null from each building a holder.
     */
    public final ComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initialize(Bundle savedInstanceState) {
        // Injection follows the base onCreate, and onCreate calls this before building content, so
        // injected members are set when the UI is composed.
        super.onCreate(savedInstanceState);
        this.getComponentManager().inject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initialize(savedInstanceState);
        WindowSetup.apply(this);
        UserInfoComposable content = new UserInfoComposable(this, 0);
        ContentSetter.setContent(this, new ComposableLambda(content, -1671965391, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The getter builds a holder here if none existed yet.
        ComponentHolder componentManager = this.getComponentManager();
        ActivityRef activityRef = componentManager.activityRef;
        if (activityRef != null) {
            // Clearing the reference lets the destroyed activity be collected even if the holder
            // outlives it.
            activityRef.activity = null;
        }
    }
}
