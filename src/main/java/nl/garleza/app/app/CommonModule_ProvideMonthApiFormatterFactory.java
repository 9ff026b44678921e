/*
 * Dagger factory for the DateTimeFormatter from CommonModule.provideMonthApiFormatter; create()
 * returns one shared factory, and each get() calls the module method again and fails on a null
 * result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class CommonModule_ProvideMonthApiFormatterFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideMonthApiFormatter();
  }

  public static CommonModule_ProvideMonthApiFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter provideMonthApiFormatter() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideMonthApiFormatter());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideMonthApiFormatterFactory INSTANCE = new CommonModule_ProvideMonthApiFormatterFactory();
  }
}
