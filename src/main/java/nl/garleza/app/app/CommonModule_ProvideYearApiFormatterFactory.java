/*
 * Dagger factory for the DateTimeFormatter from CommonModule.provideYearApiFormatter; create()
 * returns one shared factory, and each get() calls the module method again and fails on a null
 * result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class CommonModule_ProvideYearApiFormatterFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideYearApiFormatter();
  }

  public static CommonModule_ProvideYearApiFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter provideYearApiFormatter() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideYearApiFormatter());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideYearApiFormatterFactory INSTANCE = new CommonModule_ProvideYearApiFormatterFactory();
  }
}
