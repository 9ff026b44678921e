/*
 * Dagger factory for the DateTimeFormatter from CommonModule.provideDayApiFormatter; create()
 * returns one shared factory, and each get() calls the module method again and fails on a null
 * result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class CommonModule_ProvideDayApiFormatterFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideDayApiFormatter();
  }

  public static CommonModule_ProvideDayApiFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter provideDayApiFormatter() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideDayApiFormatter());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideDayApiFormatterFactory INSTANCE = new CommonModule_ProvideDayApiFormatterFactory();
  }
}
