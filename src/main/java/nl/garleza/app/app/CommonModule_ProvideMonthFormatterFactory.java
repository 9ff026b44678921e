/*
 * Dagger factory for the DateTimeFormatter from CommonModule.provideMonthFormatter; create()
 * returns one shared factory, and each get() calls the module method again and fails on a null
 * result.
 */
package nl.garleza.app.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.format.DateTimeFormatter;

public final class CommonModule_ProvideMonthFormatterFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    return provideMonthFormatter();
  }

  public static CommonModule_ProvideMonthFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeFormatter provideMonthFormatter() {
    return Preconditions.checkNotNullFromProvides(CommonModule.provideMonthFormatter());
  }

  /**
   * Loaded only when create() first reads it, which makes creating the single instance
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideMonthFormatterFactory INSTANCE = new CommonModule_ProvideMonthFormatterFactory();
  }
}
