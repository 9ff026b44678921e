/*
 * Static providers for the network layer. They supply shared preferences, a JSON body converter
 * and two Retrofit instances that differ only in base host. An authenticated client is derived
 * from a base client by adding an authenticator and a token interceptor. Which client is passed to
 * each Retrofit provider decides whether its requests are authenticated.
 */
package network;

import android.app.Application;
import android.content.SharedPreferences;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import http.HttpCall;

import okhttp3.Authenticator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import nl.garleza.app.api.TokenInterceptor;
import nl.garleza.app.settings.GlobalSettings;
import nl.garleza.app.storage.StorageModule;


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

    public static Converter.Factory provideConverterFactory() {
        // Bodies are parsed with ApiModule's shared Json format, so decoding rules are set there.
        return KotlinSerializationConverterFactory.create(ApiModule.json, MediaType.get("application/json; charset=UTF8"));
    }

    public static Retrofit provideRetrofit(OkHttpClient client, Converter.Factory converterFactory) {
        return build("https://auth.energyhub.example", client, converterFactory);
    }

    public static Retrofit provideAuthenticatedRetrofit(OkHttpClient client, Converter.Factory converterFactory) {
        return build("https://app.energyhub.example", client, converterFactory);
    }

    public static OkHttpClient provideAuthenticatedClient(OkHttpClient client, Authenticator authenticator, TokenInterceptor interceptor) {
        // newBuilder leaves the passed client unchanged and shares its connection pool and
        // dispatcher. The interceptor is appended after any the base client already has.
        return client.newBuilder().authenticator(authenticator).addInterceptor(interceptor).build();
    }

    private static Retrofit build(String host, OkHttpClient client, Converter.Factory converterFactory) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL goes through GlobalSettings.host rather than using the literal directly.
        builder.baseUrl(GlobalSettings.host(host));
        builder.addConverterFactory(converterFactory);
        // Retrofit tries call adapters in registration order, so HttpCall's factory gets first
        // pick of each return type.
        builder.addCallAdapterFactory(HttpCall.ADAPTER_FACTORY);
        // Rx-typed calls subscribe on the io scheduler.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        builder.client(client);
        return builder.build();
    }
}
