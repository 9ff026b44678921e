/*
 * Holds the application-wide network bindings as eight memoized providers, each a
 * SwitchingProvider of kind 0 that reads this object's fields only when first asked. Because the
 * fields are read at get time, the order in which the constructor assigns them does not matter,
 * but no get may run before the constructor returns. Field names do not match what the cases
 * build: sessionProvider is case 3, a plain OkHttpClient, and settingsProvider is case 0, a
 * CostsService.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import android.content.SharedPreferences;

import hilt.ApplicationContextModule;

import network.NetworkModule;

public final class ApplicationComponent implements hilt.GeneratedComponent, hilt.GeneratedApplicationInjector, ApplicationInjector {
    public final ApplicationContextModule appModule;
    public final Provider sessionProvider;
    public final Provider retrofitProvider;
    public final Provider repositoryProvider;
    public final Provider viewModelProvider;
    public final Provider prefsProvider;
    public final Provider okHttpProvider;
    public final Provider settingsProvider;
    public final Provider trackerProvider;
    public final ApplicationComponent self = this;

    public ApplicationComponent(final ApplicationContextModule appModule) {
        this.appModule = appModule;
        this.sessionProvider = DoubleCheck.provider(new SwitchingProvider(3,0, this));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(6,0, this));
        this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider(5,0, this));
        this.viewModelProvider = DoubleCheck.provider(new SwitchingProvider(4,0, this));
        this.prefsProvider = DoubleCheck.provider(new SwitchingProvider(2,0, this));
        this.okHttpProvider = DoubleCheck.provider(new SwitchingProvider(1,0, this));
        this.settingsProvider = DoubleCheck.provider(new SwitchingProvider(0,0, this));
        this.trackerProvider = DoubleCheck.provider(new SwitchingProvider(7,0, this));
    }

    /**
     * Calls NetworkModule.providePreferences anew on every call; nothing here keeps the result.
     */
    public final SharedPreferences getPreferences() {
        return NetworkModule.providePreferences(hilt.Contexts.getApplication(this.appModule.applicationContext));
    }
}
