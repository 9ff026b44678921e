package app.di;

import api.AuthService;

import app.api.AddressesApi;

import ii.s0_2;

import mb.q_2;

import repositories.AccountRepository;

import nl.garleza.app.app.AnalyticsApplication;

/**
 * The graph that the screens (bindUser) and fragments (inject) take their bindings from: kind 1
 * of SwitchingProvider. It has the same network bindings as ApplicationComponent at
 * cases 0 to 6, plus formatters at cases 7 to 12 and live-screen bindings at cases 13 to 18.
 */
public final class ScreenComponent {
    public final AnalyticsApplication application;
    public final zd.c_2 clientProvider;
    public final zd.c_2 retrofitProvider;
    public final zd.c_2 repositoryProvider;
    public final zd.c_2 viewModelProvider;
    public final zd.c_2 prefsProvider;
    public final zd.c_2 okHttpProvider;
    public final zd.c_2 settingsProvider;
    public final zd.c_2 dateFormatProvider;
    public final zd.c_2 monthYearFormatProvider;
    public final zd.c_2 yearFormatProvider;
    public final zd.c_2 compactDateProvider;
    public final zd.c_2 yearMonthFormatProvider;
    public final zd.c_2 shortYearProvider;
    public final zd.c_2 dataSourceProvider2;
    public final zd.c_2 cacheProvider2;
    public final zd.c_2 apiProvider;
    public final zd.c_2 syncProvider;
    public final SwitchingProvider notifierProvider;
    public final zd.c_2 serviceProvider;
    public final zd.c_2 loginApiProvider;
    public final zd.c_2 accountRepositoryProvider;
    public final zd.c_2 apiServiceProvider;
    public final zd.c_2 addressServiceProvider;

    public ScreenComponent(AnalyticsApplication application) {
        // Field order does not matter because get() is only called later. notifierProvider is the
        // only one left unwrapped, so each get() on it builds a new LiveViewModel.
        this.application = application;
        this.clientProvider         = zd.a_2.a(new SwitchingProvider(3,1, this));
        this.retrofitProvider       = zd.a_2.a(new SwitchingProvider(6,1, this));
        this.repositoryProvider     = zd.a_2.a(new SwitchingProvider(5,1, this));
        this.viewModelProvider      = zd.a_2.a(new SwitchingProvider(4,1, this));
        this.prefsProvider          = zd.a_2.a(new SwitchingProvider(2,1, this));
        this.okHttpProvider         = zd.a_2.a(new SwitchingProvider(1,1, this));
        this.settingsProvider       = zd.a_2.a(new SwitchingProvider(0,1, this));
        // The formatter providers are wrapped with zd.d_2.a, unlike the network and service
        // providers, which use zd.a_2.a.
        this.dateFormatProvider     = zd.d_2.a(new SwitchingProvider(7,1, this));
        this.monthYearFormatProvider = zd.d_2.a(new SwitchingProvider(8,1, this));
        this.yearFormatProvider     = zd.d_2.a(new SwitchingProvider(9,1, this));
        this.compactDateProvider    = zd.d_2.a(new SwitchingProvider(10,1, this));
        this.yearMonthFormatProvider = zd.d_2.a(new SwitchingProvider(11,1, this));
        this.shortYearProvider      = zd.d_2.a(new SwitchingProvider(12,1, this));
        this.dataSourceProvider2    = zd.a_2.a(new SwitchingProvider(13,1, this));
        this.cacheProvider2         = zd.a_2.a(new SwitchingProvider(14,1, this));
        this.apiProvider            = zd.a_2.a(new SwitchingProvider(18,1, this));
        this.syncProvider           = zd.a_2.a(new SwitchingProvider(17,1, this));
        this.notifierProvider       = new SwitchingProvider(16,1, this);
        this.serviceProvider        = zd.a_2.a(new SwitchingProvider(15,1, this));
        // The login screens' bindings: AuthService is the auth host's LoginApi.
        this.loginApiProvider       = this.repositoryProvider;
        this.accountRepositoryProvider = zd.a_2.a(() -> new AccountRepository((AuthService) this.repositoryProvider.get()));
        // The address screens' bindings: the address lookup, and the customer API (CustomerService).
        this.apiServiceProvider     = zd.a_2.a(() -> (AddressesApi) ((s0_2) this.okHttpProvider.get()).b(AddressesApi.class));
        this.addressServiceProvider = this.cacheProvider2;
    }

    /**
     * Keys and values alternate in the array: six slots hold three pairs, matching the count 3.
     * The values here are the dd-MM-yyyy, MMMM yyyy and yyyy formatters.
     */
    public final q_2 createTimeFormats() {
        final ei.b_2 timeFormat     = (ei.b_2) this.dateFormatProvider.get();
        final ei.b_2 dayMonthFormat = (ei.b_2) this.monthYearFormatProvider.get();
        final ei.b_2 monthFormat    = (ei.b_2) this.yearFormatProvider.get();
        ga.b_2.b("HH:mm", timeFormat);
        ga.b_2.b("dd MMM", dayMonthFormat);
        ga.b_2.b("MMM", monthFormat);
        return q_2.c(3, new Object[] {"HH:mm",   timeFormat,
                "dd MMM",  dayMonthFormat,
                "MMM",     monthFormat}, null);
    }

    /**
     * Uses the same three keys as createTimeFormats, but the values are the yyyyMMdd, yyyyMM and
     * yyyy formatters. A caller chooses the set by method and the entry by key.
     */
    public final q_2 createDateFormats() {
        final ei.b_2 timeFormat     = (ei.b_2) this.compactDateProvider.get();
        final ei.b_2 dayMonthFormat = (ei.b_2) this.yearMonthFormatProvider.get();
        final ei.b_2 monthFormat    = (ei.b_2) this.shortYearProvider.get();
        ga.b_2.b("HH:mm", timeFormat);
        ga.b_2.b("dd MMM", dayMonthFormat);
        ga.b_2.b("MMM", monthFormat);
        return q_2.c(3, new Object[] {"HH:mm",   timeFormat,
                "dd MMM",  dayMonthFormat,
                "MMM",     monthFormat}, null);
    }
}
