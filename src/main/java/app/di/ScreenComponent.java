/*
 * Builds the screen-level graph over one AnalyticsApplication and turns groups of formatter
 * providers into lookup maps. Every provider reads this object's fields at get time, so a field
 * may rely on one assigned after it; the only requirement is that no get runs before the
 * constructor returns. Two bindings are aliases of others, so both names hand out the same
 * instance.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import api.AuthService;

import app.api.AddressesApi;

import retrofit2.Retrofit;

import collections.ImmutableMap;

import repositories.AccountRepository;

import nl.garleza.app.app.AnalyticsApplication;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The graph that the screens (bindUser) and fragments (inject) take their bindings from: kind 1
 * of SwitchingProvider. It has the same network bindings as ApplicationComponent at
 * cases 0 to 6, plus formatters at cases 7 to 12 and live-screen bindings at cases 13 to 18.
 */
public final class ScreenComponent {
    public final AnalyticsApplication application;
    public final Provider clientProvider;
    public final Provider retrofitProvider;
    public final Provider repositoryProvider;
    public final Provider viewModelProvider;
    public final Provider prefsProvider;
    public final Provider okHttpProvider;
    public final Provider settingsProvider;
    public final Provider dateFormatProvider;
    public final Provider monthYearFormatProvider;
    public final Provider yearFormatProvider;
    public final Provider compactDateProvider;
    public final Provider yearMonthFormatProvider;
    public final Provider shortYearProvider;
    public final Provider dataSourceProvider2;
    public final Provider cacheProvider2;
    public final Provider apiProvider;
    public final Provider syncProvider;
    public final SwitchingProvider notifierProvider;
    public final Provider serviceProvider;
    public final Provider loginApiProvider;
    public final Provider accountRepositoryProvider;
    public final Provider apiServiceProvider;
    public final Provider addressServiceProvider;

    public ScreenComponent(AnalyticsApplication application) {
        this.application = application;
        this.clientProvider         = DoubleCheck.provider(new SwitchingProvider(3,1, this));
        this.retrofitProvider       = DoubleCheck.provider(new SwitchingProvider(6,1, this));
        this.repositoryProvider     = DoubleCheck.provider(new SwitchingProvider(5,1, this));
        this.viewModelProvider      = DoubleCheck.provider(new SwitchingProvider(4,1, this));
        // prefsProvider is case 2, the authenticated client. okHttpProvider (case 1) wraps it in
        // the Retrofit shared by the CostsService, UsageService, CustomerService and AddressesApi
        // bindings.
        this.prefsProvider          = DoubleCheck.provider(new SwitchingProvider(2,1, this));
        this.okHttpProvider         = DoubleCheck.provider(new SwitchingProvider(1,1, this));
        this.settingsProvider       = DoubleCheck.provider(new SwitchingProvider(0,1, this));
        // The formatter providers are wrapped with SingleCheck.provider, unlike the network and service
        // providers, which use DoubleCheck.provider.
        this.dateFormatProvider     = SingleCheck.provider(new SwitchingProvider(7,1, this));
        this.monthYearFormatProvider = SingleCheck.provider(new SwitchingProvider(8,1, this));
        this.yearFormatProvider     = SingleCheck.provider(new SwitchingProvider(9,1, this));
        this.compactDateProvider    = SingleCheck.provider(new SwitchingProvider(10,1, this));
        this.yearMonthFormatProvider = SingleCheck.provider(new SwitchingProvider(11,1, this));
        // Cases 9 and 12 both use the pattern yyyy but are separate providers, so each keeps its
        // own formatter. SingleCheck memoizes without a lock, so concurrent first calls may each
        // build one.
        this.shortYearProvider      = SingleCheck.provider(new SwitchingProvider(12,1, this));
        this.dataSourceProvider2    = DoubleCheck.provider(new SwitchingProvider(13,1, this));
        this.cacheProvider2         = DoubleCheck.provider(new SwitchingProvider(14,1, this));
        // apiProvider (case 18) is a second Retrofit, and syncProvider (case 17) creates
        // LiveService from it, so live calls bypass okHttpProvider's Retrofit.
        this.apiProvider            = DoubleCheck.provider(new SwitchingProvider(18,1, this));
        this.syncProvider           = DoubleCheck.provider(new SwitchingProvider(17,1, this));
        // Not memoized: each get runs case 16 and builds a new LiveViewModel. serviceProvider's
        // factory map holds this unwrapped provider.
        this.notifierProvider       = new SwitchingProvider(16,1, this);
        this.serviceProvider        = DoubleCheck.provider(new SwitchingProvider(15,1, this));
        // The login screens' bindings: AuthService is the auth host's LoginApi.
        this.loginApiProvider       = this.repositoryProvider;
        // Built once on first get over repositoryProvider's AuthService, so the AccountRepository
        // wraps the same AuthService that loginApiProvider returns.
        this.accountRepositoryProvider = DoubleCheck.provider(() -> new AccountRepository((AuthService) this.repositoryProvider.get()));
        // The address screens' bindings: the address lookup, and the customer API (CustomerService).
        this.apiServiceProvider     = DoubleCheck.provider(() -> (AddressesApi) ((Retrofit) this.okHttpProvider.get()).create(AddressesApi.class));
        this.addressServiceProvider = this.cacheProvider2;
    }

    /**
     * Fetches the formatters of cases 7, 8 and 9 (patterns dd-MM-yyyy, MMMM yyyy and yyyy) and
     * stores them under the keys HH:mm, dd MMM and MMM. For example, get("dd MMM") returns the
     * MMMM yyyy formatter. Each call builds a new map, but the formatters inside are the memoized
     * ones.
     */
    public final ImmutableMap createTimeFormats() {
        final DateTimeFormatter timeFormat     = (DateTimeFormatter) this.dateFormatProvider.get();
        final DateTimeFormatter dayMonthFormat = (DateTimeFormatter) this.monthYearFormatProvider.get();
        final DateTimeFormatter monthFormat    = (DateTimeFormatter) this.yearFormatProvider.get();
        ImmutableMap.checkEntryNotNull("HH:mm", timeFormat);
        ImmutableMap.checkEntryNotNull("dd MMM", dayMonthFormat);
        ImmutableMap.checkEntryNotNull("MMM", monthFormat);
        // create takes the entry count, 3, and an array that alternates key and value, six slots
        // in all.
        return ImmutableMap.create(3, new Object[] {"HH:mm",   timeFormat,
                "dd MMM",  dayMonthFormat,
                "MMM",     monthFormat}, null);
    }

    /**
     * Uses the same keys as createTimeFormats but fills them from cases 10, 11 and 12 (yyyyMMdd,
     * yyyyMM and yyyy). Here get("HH:mm") returns the yyyyMMdd formatter.
     */
    public final ImmutableMap createDateFormats() {
        final DateTimeFormatter timeFormat     = (DateTimeFormatter) this.compactDateProvider.get();
        final DateTimeFormatter dayMonthFormat = (DateTimeFormatter) this.yearMonthFormatProvider.get();
        final DateTimeFormatter monthFormat    = (DateTimeFormatter) this.shortYearProvider.get();
        ImmutableMap.checkEntryNotNull("HH:mm", timeFormat);
        ImmutableMap.checkEntryNotNull("dd MMM", dayMonthFormat);
        ImmutableMap.checkEntryNotNull("MMM", monthFormat);
        return ImmutableMap.create(3, new Object[] {"HH:mm",   timeFormat,
                "dd MMM",  dayMonthFormat,
                "MMM",     monthFormat}, null);
    }
}
