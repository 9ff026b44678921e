/*
 * Supplies Dagger with an OkHttpClient by calling RetrofitModule.provideLoggedOutOkHttpClient on
 * every get(), while create() always hands back one shared factory instance.
 */
package nl.garleza.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideLoggedOutOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideLoggedOutOkHttpClient();
  }

  public static RetrofitModule_ProvideLoggedOutOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideLoggedOutOkHttpClient() {
    // Throws a NullPointerException when the module method returns null, so injection fails here
    // instead of later.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideLoggedOutOkHttpClient());
  }

  /**
   * Initialized only when create() first reads it, and JVM class initialization makes creating
   * that single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideLoggedOutOkHttpClientFactory INSTANCE = new RetrofitModule_ProvideLoggedOutOkHttpClientFactory();
  }
}
