/*
 * Dagger graph for HTTP access. One Gson, configured for ThreeTen date types, feeds the Gson
 * converter of three Retrofit instances, each on its own host. Two OkHttp clients back them: a
 * bare one and a token-carrying one derived from it. The auth Retrofit takes the bare client,
 * while the app and live Retrofits take the token client. Each API interface is created from its
 * matching named Retrofit. TokenAuthenticator needs LoginAPI, which comes from the auth Retrofit,
 * so that Retrofit must stay on the bare client, or the graph would depend on itself.
 */
package nl.garleza.app.api

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Named
import javax.inject.Singleton
import nl.garleza.app.api.adapters.ThreeTenTypeAdapters
import nl.garleza.app.settings.GlobalSettings
import nl.garleza.app.storage.TokenDataSource
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.jvm.JvmStatic

@Module
object RetrofitModule {
    @Provides
    @JvmStatic
    fun provideGson(): Gson {
        // Each adapter pairs a type with the formatter used both to write and to parse its
        // strings.
        val isoZonedDateTimeAdapter = ThreeTenTypeAdapters.create(
            ZonedDateTime::class.java,
            DateTimeFormatter.ISO_ZONED_DATE_TIME
        )
        val isoInstantAdapter = ThreeTenTypeAdapters.create(Instant::class.java, DateTimeFormatter.ISO_INSTANT)
        // Reads and writes strings of the form year-month-day, a space, then 24-hour time to the
        // second, with no zone or offset.
        val localDateTimeAdapter = ThreeTenTypeAdapters.create(
            LocalDateTime::class.java, DateTimeFormatter.ofPattern(
                "yyyy-MM-dd HH:mm:ss"
            )
        )

        // Gson reads map keys through the registered adapter for the key type, so LiveApi's
        // Map<Instant, LiveEntry> needs its JSON keys to be ISO instants. This method has no scope
        // annotation, so each injection builds a new Gson.
        return GsonBuilder()
            .enableComplexMapKeySerialization()
            .registerTypeAdapter(ZonedDateTime::class.java, isoZonedDateTimeAdapter)
            .registerTypeAdapter(Instant::class.java, isoInstantAdapter)
            .registerTypeAdapter(ZoneId::class.java, ThreeTenTypeAdapters.ZONE_ID)
            .registerTypeAdapter(LocalDateTime::class.java, localDateTimeAdapter)
            .create()
    }

    @Provides
    @Named("loggedOut")
    @Singleton
    @JvmStatic
    fun provideLoggedOutOkHttpClient(): OkHttpClient {
        // Has no authenticator or interceptor, so requests made through it carry no token.
        return OkHttpClient.Builder()
            .build()
    }

    /**
     * OkHttp calls the authenticator when a response is 401, and it can return a retried request
     * or null.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideTokenAuthenticator(
        application: Application,
        loginAPI: LoginAPI,
        tokenDataSource: TokenDataSource
    ): Authenticator {
        return TokenAuthenticator(
            application,
            loginAPI,
            tokenDataSource
        )
    }

    @Provides
    @Named("loggedIn")
    @Singleton
    @JvmStatic
    fun provideLoggedInOkHttpClient(
        @Named("loggedOut") client: OkHttpClient,
        tokenAuthenticator: Authenticator,
        tokenInterceptor: TokenInterceptor
    ): OkHttpClient {
        // newBuilder shares this client's connection pool and dispatcher and layers the token
        // handling on top. The interceptor adds the header before each request is sent, and the
        // authenticator only runs after a 401.
        return client.newBuilder()
            .authenticator(tokenAuthenticator)
            .addInterceptor(tokenInterceptor)
            .build()
    }

    @Provides
    @Named("app")
    @Singleton
    @JvmStatic
    fun provideAppRetrofit(
        @Named("loggedIn") okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // createWithScheduler subscribes every call on the io scheduler, so callers need no
        // subscribeOn of their own.
        return Retrofit.Builder()
            .baseUrl(GlobalSettings.host("https://app.energyhub.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("auth")
    @Singleton
    @JvmStatic
    fun provideAuthRetrofit(
        @Named("loggedOut") okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        // Login calls go through the bare client, so no Authorization header is added and the
        // authenticator never runs on their 401 responses.
        return Retrofit.Builder()
            .baseUrl(GlobalSettings.host("https://auth.energyhub.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideUsageApi(@Named("app") retrofit: Retrofit): GetUsageAPI {
        // The usage, addresses and customer APIs all share the app Retrofit and its token-carrying
        // client.
        return retrofit.create(GetUsageAPI::class.java)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideAddressesAPI(@Named("app") retrofit: Retrofit): GetAddressesAPI {
        return retrofit.create(GetAddressesAPI::class.java)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideCustomerAPI(@Named("app") retrofit: Retrofit): GetCustomerAPI {
        return retrofit.create(GetCustomerAPI::class.java)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideLoginAPI(@Named("auth") retrofit: Retrofit): LoginAPI {
        return retrofit.create(LoginAPI::class.java)
    }

    /**
     * Same set-up as the app Retrofit, pointed at a different host and used only by LiveApi.
     */
    @Provides
    @Named("live")
    @Singleton
    @JvmStatic
    fun provideLiveRetrofit(
        @Named("loggedIn") okHttpClient: OkHttpClient,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(GlobalSettings.host("https://p1.energyhub.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideLiveAPI(@Named("live") retrofit: Retrofit): LiveApi {
        return retrofit.create(LiveApi::class.java)
    }
}
