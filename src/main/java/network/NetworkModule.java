package network;

import android.app.Application;
import android.content.SharedPreferences;

import calladapter.RxAdapterFactory;

import com.google.android.gms.internal.measurement.a4_2;

import converters.JsonConverterFactory;

import http.HttpCall;

import ii.s0_2;

import kh.w_2;

import net.RequestBuilder;

import nl.garleza.app.api.TokenInterceptor;
import nl.garleza.app.settings.GlobalSettings;
import nl.garleza.app.storage.StorageModule;

import serializers.JsonSerializer;

import api.ApiModule;
import io.reactivex.schedulers.Schedulers;

/**
 * Network bindings of this version's graph, on the hosts and clients the readable RetrofitModule
 * uses: an unauthenticated client for the auth host and an authenticated one for the app host.
 */
public final class NetworkModule {

    private NetworkModule() {
    }

    public static SharedPreferences providePreferences(Application application) {
        return StorageModule.provideSharedPreferences(application);
    }

    public static JsonConverterFactory provideConverterFactory() {
        return new JsonConverterFactory(a4_2.f("application/json; charset=UTF8"), new JsonSerializer(ApiModule.credential));
    }

    public static s0_2 provideRetrofit(w_2 client, JsonConverterFactory converterFactory) {
        return build("https://auth.energyhub.example", client, converterFactory);
    }

    public static s0_2 provideAuthenticatedRetrofit(w_2 client, JsonConverterFactory converterFactory) {
        return build("https://app.energyhub.example", client, converterFactory);
    }

    public static w_2 provideAuthenticatedClient(w_2 client, kh.c_2 authenticator, TokenInterceptor interceptor) {
        return new w_2(client.client.newBuilder().authenticator(authenticator).addInterceptor(interceptor).build());
    }

    private static s0_2 build(String host, w_2 client, JsonConverterFactory converterFactory) {
        RequestBuilder builder = new RequestBuilder(8);
        builder.baseUrl(GlobalSettings.host(host));
        builder.addConverterFactory(converterFactory);
        builder.addCallAdapterFactory(HttpCall.ADAPTER_FACTORY);
        builder.addCallAdapterFactory(RxAdapterFactory.withScheduler(Schedulers.io()));
        builder.s = client;
        return builder.k();
    }
}
