/*
 * Dagger factory for the DateTimeFormatter from CommonModule.provideDayFormatter; create() returns
 * one shared factory, and each get() calls the module method again and fails on a null result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class CommonModule_ProvideDayFormatterFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideDayFormatter();
  }

  public static CommonModule_ProvideDayFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter provideDayFormatter() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideDayFormatter());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideDayFormatterFactory INSTANCE = new CommonModule_ProvideDayFormatterFactory();
  }
}
