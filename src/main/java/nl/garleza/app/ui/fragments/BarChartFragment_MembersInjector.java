/*
 * Sets the injected fields of BarChartFragment from four providers. The constructor or create
 * stores the providers, and injectMembers calls get on each in turn and hands the value to the
 * matching static method, which assigns one package-visible field. The two formatter maps share a
 * type and are told apart by the display and api names.
 */
package nl.garleza.app.ui.fragments;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.common.TimeProvider;

import org.threeten.bp.format.DateTimeFormatter;

public final class BarChartFragment_MembersInjector implements MembersInjector<BarChartFragment> {
  private final Provider<GetUsageAPI> usageAPIProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider;

  private final Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider;

  public BarChartFragment_MembersInjector(
      Provider<GetUsageAPI> usageAPIProvider,
      Provider<TimeProvider> timeProvider,
      Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider,
      Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider) {
    this.usageAPIProvider = usageAPIProvider;
    this.timeProvider = timeProvider;
    this.allDisplayFormattersProvider = allDisplayFormattersProvider;
    this.allApiFormattersProvider = allApiFormattersProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<BarChartFragment> create(
      Provider<GetUsageAPI> usageAPIProvider,
      Provider<TimeProvider> timeProvider,
      Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider,
      Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider) {
    return new BarChartFragment_MembersInjector(
        usageAPIProvider, timeProvider, allDisplayFormattersProvider, allApiFormattersProvider);
  }

  @Override
  public void injectMembers(BarChartFragment instance) {
    // Every call asks each provider again, so whether the fragment gets a shared or a new instance
    // depends on the provider.
    injectUsageAPI(instance, usageAPIProvider.get());
    injectTimeProvider(instance, timeProvider.get());
    injectAllDisplayFormatters(instance, allDisplayFormattersProvider.get());
    injectAllApiFormatters(instance, allApiFormattersProvider.get());
  }

  public static void injectUsageAPI(BarChartFragment instance, GetUsageAPI usageAPI) {
    instance.usageAPI = usageAPI;
  }

  public static void injectTimeProvider(BarChartFragment instance, TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  /**
   * The qualifier mirrors the one on the field and keeps this map apart from the api map of the
   * same type.
   */
  @Named("display")
  public static void injectAllDisplayFormatters(BarChartFragment instance,
      Map<String, DateTimeFormatter> allDisplayFormatters) {
    instance.allDisplayFormatters = allDisplayFormatters;
  }

  @Named("api")
  public static void injectAllApiFormatters(BarChartFragment instance,
      Map<String, DateTimeFormatter> allApiFormatters) {
    instance.allApiFormatters = allApiFormatters;
  }
}
