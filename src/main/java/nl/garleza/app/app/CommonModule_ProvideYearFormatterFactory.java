/*
 * Dagger factory for the DateTimeFormatter from CommonModule.provideYearFormatter; create()
 * returns one shared factory, and each get() calls the module method again and fails on a null
 * result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class CommonModule_ProvideYearFormatterFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideYearFormatter();
  }

  public static CommonModule_ProvideYearFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter provideYearFormatter() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideYearFormatter());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideYearFormatterFactory INSTANCE = new CommonModule_ProvideYearFormatterFactory();
  }
}
