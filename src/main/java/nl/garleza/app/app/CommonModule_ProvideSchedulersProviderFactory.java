/*
 * Dagger factory for the SchedulersProvider from CommonModule.provideSchedulersProvider; create()
 * returns one shared factory, and each get() calls the module method again and fails on a null
 * result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.garleza.app.common.SchedulersProvider;

public final class CommonModule_ProvideSchedulersProviderFactory implements Factory<SchedulersProvider> {
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider();
  }

  public static CommonModule_ProvideSchedulersProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulersProvider provideSchedulersProvider() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideSchedulersProvider());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideSchedulersProviderFactory INSTANCE = new CommonModule_ProvideSchedulersProviderFactory();
  }
}
