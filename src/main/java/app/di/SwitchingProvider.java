/*
 * Produces every object of both component graphs through one get method. The pair of providerKind
 * and caseIndex picks the recipe, and each recipe pulls its inputs from the memoizing providers of
 * its source component, so building one object pulls in its whole chain of dependencies. Cases 0
 * to 6 build the same network stack in both kinds; they differ in the source fields they read and
 * in where the preferences and Application come from. An instance keeps no state beyond its three
 * final fields. Any caching comes from the DoubleCheck or SingleCheck wrapper around it.
 */
package app.di;

import dagger.internal.Provider;

import android.app.Application;
import android.content.SharedPreferences;

import lifecycle.ViewModelLazy;

import api.ApiModule;
import api.AuthService;
import api.CostsService;
import api.CustomerService;
import api.LiveService;
import api.TokenAuthenticator;
import api.UsageService;

import data.Repository;

import nl.garleza.app.common.GenericViewModelFactory;
import nl.garleza.app.common.SchedulersProvider;
import nl.garleza.app.settings.GlobalSettings;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;


import app.live.LiveViewModel;

import collections.ImmutableMap;

import network.NetworkModule;
import nl.garleza.app.api.TokenInterceptor;

import prefs.CredentialStore;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;
import retrofit2.Retrofit;

import data.TokenSource;
import util.Failures;

import util.KindedHelper;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.format.DateTimeFormatter;

public final class SwitchingProvider implements Provider {
    /**
     * 0 selects the ApplicationComponent recipes (cases 0 to 7); any other value selects the
     * ScreenComponent recipes (cases 0 to 18).
     */
    public final int providerKind;
    public final Object source;
    public final int caseIndex;

    /**
     * Arguments come in the order case, kind, source. For example, new SwitchingProvider(6, 1,
     * this) is case 6 of kind 1.
     */
    public SwitchingProvider(final int caseIndex, final int providerKind, final Object source) {
        this.providerKind = providerKind;
        this.source = source;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        final int providerKind = this.providerKind;
        final int caseIndex = this.caseIndex;
        final Object source = this.source;

        // Kind 0 expects an ApplicationComponent. Any other kind is treated as a ScreenComponent,
        // and a wrong source fails at the cast.
        switch (providerKind) {
            case 0: {
                final ApplicationComponent source2 = (ApplicationComponent) source;
                switch (caseIndex) {
                    // okHttpProvider holds the authenticated Retrofit of case 1, despite its name.
                    // CostsService calls therefore carry the token interceptor and the
                    // authenticator.
                    case 0: {
                        final Retrofit retrofit = (Retrofit) source2.okHttpProvider.get();
                        // Reading the field makes sure the API module is initialized.
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return retrofit.create(CostsService.class);
                    }
                    case 1: {
                        // prefsProvider holds the authenticated client of case 2, not preferences.
                        return NetworkModule.provideAuthenticatedRetrofit((OkHttpClient) source2.prefsProvider.get(), NetworkModule.provideConverterFactory());
                    }
                    case 2: {
                        // On a first settingsProvider.get(), case 0 needs case 1, which needs this
                        // case 2. Case 2 needs the plain client of case 3 and the authenticator of
                        // case 4. Case 4 needs case 5, which needs case 6, which reuses the
                        // memoized case 3 client.
                        final OkHttpClient client = (OkHttpClient) source2.sessionProvider.get();
                        final Authenticator authenticator = (Authenticator) source2.viewModelProvider.get();
                        // Each build makes a new CredentialStore over the preferences. Case 4
                        // makes its own, so the interceptor and the authenticator hold two
                        // distinct store objects.
                        CredentialStore preferenceStore = new CredentialStore(source2.getPreferences());
                        return NetworkModule.provideAuthenticatedClient(client, authenticator, new TokenInterceptor(preferenceStore));
                    }
                    case 3: {
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        // A default OkHttpClient with no interceptor; both Retrofit chains start
                        // from it.
                        return new OkHttpClient();
                    }
                    case 4: {
                        // Kind 0 takes the Application from the context module; kind 1 passes its
                        // stored application directly.
                        final Application application = hilt.Contexts.getApplication(source2.appModule.applicationContext);
                        // This AuthService comes from case 5, whose Retrofit (case 6) sits on the
                        // plain case 3 client, not the authenticated one. Using the authenticated
                        // client here would make building case 2 depend on case 2 itself.
                        final AuthService authService = (AuthService) source2.repositoryProvider.get();
                        final CredentialStore preferenceStore = new CredentialStore(source2.getPreferences());
                        final ViewModelLazy tokenManagerForAuth = ApiModule.tokenManager;
                        return new TokenAuthenticator(application, authService, preferenceStore);
                    }
                    case 5: {
                        final Retrofit retrofit = (Retrofit) source2.retrofitProvider.get();
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return retrofit.create(AuthService.class);
                    }
                    case 6: {
                        return NetworkModule.provideRetrofit((OkHttpClient) source2.sessionProvider.get(), NetworkModule.provideConverterFactory());
                    }
                    case 7: {
                        final Retrofit retrofit = (Retrofit) source2.okHttpProvider.get();
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        // Uses the same authenticated Retrofit as case 0; kind 0 has no case past
                        // 7.
                        return retrofit.create(CustomerService.class);
                    }
                    default: {
                        // An index outside 0 to 7 fails only when get is first called, not at
                        // construction.
                        throw new AssertionError(caseIndex);
                    }
                }
            }
            default: {
                final ScreenComponent source3 = (ScreenComponent) source;
                switch (caseIndex) {
                    case 0: {
                        final Retrofit retrofit = (Retrofit) source3.okHttpProvider.get();
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return retrofit.create(CostsService.class);
                    }
                    case 1: {
                        return NetworkModule.provideAuthenticatedRetrofit((OkHttpClient) source3.prefsProvider.get(), NetworkModule.provideConverterFactory());
                    }
                    case 2: {
                        final OkHttpClient client = (OkHttpClient) source3.clientProvider.get();
                        final Authenticator authenticator = (Authenticator) source3.viewModelProvider.get();
                        // Kind 1 has no getPreferences helper. It calls providePreferences on the
                        // stored application on each build, here and in cases 4 and 16.
                        CredentialStore preferenceStore = new CredentialStore(NetworkModule.providePreferences(source3.application));
                        return NetworkModule.provideAuthenticatedClient(client, authenticator, new TokenInterceptor(preferenceStore));
                    }
                    case 3: {
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return new OkHttpClient();
                    }
                    case 4: {
                        final AuthService authService = (AuthService) source3.repositoryProvider.get();
                        final CredentialStore preferenceStore = new CredentialStore(NetworkModule.providePreferences(source3.application));
                        final ViewModelLazy tokenManagerForAuth = ApiModule.tokenManager;
                        return new TokenAuthenticator(source3.application, authService, preferenceStore);
                    }
                    case 5: {
                        final Retrofit retrofit = (Retrofit) source3.retrofitProvider.get();
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return retrofit.create(AuthService.class);
                    }
                    case 6: {
                        return NetworkModule.provideRetrofit((OkHttpClient) source3.clientProvider.get(), NetworkModule.provideConverterFactory());
                    }
                    case 7: {
                        // Cases 7 to 12 return a fresh formatter on each call; the SingleCheck
                        // wrappers in ScreenComponent keep the first one.
                        return DateTimeFormatter.ofPattern("dd-MM-yyyy");
                    }
                    case 8: {
                        return DateTimeFormatter.ofPattern("MMMM yyyy");
                    }
                    case 9: {
                        return DateTimeFormatter.ofPattern("yyyy");
                    }
                    case 10: {
                        return DateTimeFormatter.ofPattern("yyyyMMdd");
                    }
                    case 11: {
                        return DateTimeFormatter.ofPattern("yyyyMM");
                    }
                    case 12: {
                        return DateTimeFormatter.ofPattern("yyyy");
                    }
                    case 13: {
                        // Cases 13 and 14 share okHttpProvider's authenticated Retrofit with cases
                        // 0 and 1 of this kind.
                        final Retrofit retrofit = (Retrofit) source3.okHttpProvider.get();
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return retrofit.create(UsageService.class);
                    }
                    case 14: {
                        final Retrofit retrofit = (Retrofit) source3.okHttpProvider.get();
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return retrofit.create(CustomerService.class);
                    }
                    case 15: {
                        // The map binds LiveViewModel.class to the provider itself, not to a view
                        // model. No LiveViewModel is built here; one is built on each get of
                        // notifierProvider (case 16).
                        final Object[] entries = new Object[2];
                        entries[0] = LiveViewModel.class;
                        entries[1] = source3.notifierProvider;
                        ImmutableMap.checkEntryNotNull(LiveViewModel.class, source3.notifierProvider);
                        // create receives the entry count, 1, and the two-slot array holding the
                        // key, then the value.
                        return new GenericViewModelFactory(ImmutableMap.create(1, entries, null));
                    }
                    case 16: {
                        // ApiModule.json must be set before this runs. If it or the main
                        // scheduler is null, Failures.nullPointer is called and null is returned.
                        final LiveService syncApi = (LiveService) source3.syncProvider.get();
                        final SharedPreferences preferences = NetworkModule.providePreferences(source3.application);
                        final Json json = ApiModule.json;
                        if (json == null) {
                            Failures.nullPointer("Cannot return null from a non-@Nullable @Provides method");
                            return null;
                        }
                        final TokenSource tokenSource = new TokenSource(preferences, json);
                        final Scheduler ioScheduler = Schedulers.io();
                        final Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        if (mainScheduler == null) {
                            Failures.nullPointer("scheduler == null");
                            return null;
                        }
                        // The Repository and the LiveViewModel each get their own
                        // SchedulersProvider, both built over the same io and main-thread
                        // schedulers.
                        return new LiveViewModel(
                                new Repository(syncApi, tokenSource,
                                        new SchedulersProvider(ioScheduler, mainScheduler),
                                        new KindedHelper(8)),
                                new SchedulersProvider(ioScheduler, mainScheduler));
                    }
                    case 17: {
                        // apiProvider is case 18, so LiveService is the only service here built on
                        // that Retrofit rather than on okHttpProvider's.
                        final Retrofit retrofit = (Retrofit) source3.apiProvider.get();
                        final ViewModelLazy tokenManager = ApiModule.tokenManager;
                        return retrofit.create(LiveService.class);
                    }
                    case 18: {
                        // Builds a separate Retrofit over the authenticated client from
                        // prefsProvider (case 2). The client is set before build() is called.
                        final OkHttpClient client = (OkHttpClient) source3.prefsProvider.get();
                        final Converter.Factory providesConverterFactory = NetworkModule.provideConverterFactory();
                        final ViewModelLazy provideTokenManager = ApiModule.tokenManager;
                        final Retrofit.Builder retrofit = new Retrofit.Builder();
                        retrofit.baseUrl(GlobalSettings.host("https://p1.service.example"));
                        retrofit.addConverterFactory(providesConverterFactory);
                        // Every RxJava call adapted by this Retrofit subscribes on the io
                        // scheduler by default, so callers need not choose the thread.
                        retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
                        retrofit.client(client);
                        return retrofit.build();
                    }
                    default: {
                        // Kind 1 accepts cases 0 to 18; any other index fails on the first get.
                        throw new AssertionError(caseIndex);
                    }
                }
            }
        }
    }
}
