package app.di;

import android.content.SharedPreferences;

import d8.k;

import network.NetworkModule;

/**
 * Application-level graph. Each provider field is one kind-0 SwitchingProvider case, and the field
 * names do not match what they yield; settingsProvider, for example, gives CostsService.
 */
public final class ApplicationComponent implements wd.c_2, yd.a_2, ApplicationInjector {
    public final k appModule;
    public final zd.c_2 sessionProvider;
    public final zd.c_2 retrofitProvider;
    public final zd.c_2 repositoryProvider;
    public final zd.c_2 viewModelProvider;
    public final zd.c_2 prefsProvider;
    public final zd.c_2 okHttpProvider;
    public final zd.c_2 settingsProvider;
    public final zd.c_2 trackerProvider;
    public final ApplicationComponent self = this;

    public ApplicationComponent(final k appModule) {
        this.appModule = appModule;
        // Assignment order does not matter, because providers read sibling fields only when get()
        // is called, never during construction.
        this.sessionProvider = zd.a_2.a(new SwitchingProvider(3,0, this));
        this.retrofitProvider = zd.a_2.a(new SwitchingProvider(6,0, this));
        this.repositoryProvider = zd.a_2.a(new SwitchingProvider(5,0, this));
        this.viewModelProvider = zd.a_2.a(new SwitchingProvider(4,0, this));
        this.prefsProvider = zd.a_2.a(new SwitchingProvider(2,0, this));
        this.okHttpProvider = zd.a_2.a(new SwitchingProvider(1,0, this));
        this.settingsProvider = zd.a_2.a(new SwitchingProvider(0,0, this));
        this.trackerProvider = zd.a_2.a(new SwitchingProvider(7,0, this));
    }

    public final SharedPreferences getPreferences() {
        // Looked up again on every call, and callers here invoke it several times per object they
        // build.
        return NetworkModule.providePreferences(ga.b_2.f(this.appModule.a));
    }
}
