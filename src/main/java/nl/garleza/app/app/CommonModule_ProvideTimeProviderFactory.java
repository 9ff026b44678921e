/*
 * Dagger factory for the TimeProvider from CommonModule.provideTimeProvider; create() returns one
 * shared factory, and each get() calls the module method again and fails on a null result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.garleza.app.common.TimeProvider;

public final class CommonModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return provideTimeProvider();
  }

  public static CommonModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideTimeProvider());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideTimeProviderFactory INSTANCE = new CommonModule_ProvideTimeProviderFactory();
  }
}
