/*
 * Injects a CostsChartActivity with a usage API, a time provider and two maps of date formatters.
 * One map is qualified "display" and the other "api". injectMembers takes a value from each of the
 * four providers in order and assigns it to the activity's fields through the static setters.
 */
package nl.garleza.app.ui;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.common.TimeProvider;

import org.threeten.bp.format.DateTimeFormatter;

public final class CostsChartActivity_MembersInjector implements MembersInjector<CostsChartActivity> {
  private final Provider<GetUsageAPI> usageAPIProvider;

  private final Provider<TimeProvider> timeProvider;

  /**
   * Both formatter providers share the type Map<String, DateTimeFormatter>, so only their position
   * tells them apart.
   */
  private final Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider;

  private final Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider;

  /**
   * Because the last two parameters have identical types, passing the display and api providers in
   * swapped order would compile and silently inject each map into the other field.
   */
  public CostsChartActivity_MembersInjector(Provider<GetUsageAPI> usageAPIProvider,
      Provider<TimeProvider> timeProvider,
      Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider,
      Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider) {
    this.usageAPIProvider = usageAPIProvider;
    this.timeProvider = timeProvider;
    this.allDisplayFormattersProvider = allDisplayFormattersProvider;
    this.allApiFormattersProvider = allApiFormattersProvider;
  }

  public static MembersInjector<CostsChartActivity> create(
      Provider<GetUsageAPI> usageAPIProvider, Provider<TimeProvider> timeProvider,
      Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider,
      Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider) {
    return new CostsChartActivity_MembersInjector(usageAPIProvider, timeProvider, allDisplayFormattersProvider, allApiFormattersProvider);
  }

  /**
   * Fetches all four values on every call, so unscoped maps or APIs are rebuilt for each activity
   * injection.
   */
  @Override
  public void injectMembers(CostsChartActivity instance) {
    injectUsageAPI(instance, usageAPIProvider.get());
    injectTimeProvider(instance, timeProvider.get());
    injectAllDisplayFormatters(instance, allDisplayFormattersProvider.get());
    injectAllApiFormatters(instance, allApiFormattersProvider.get());
  }

  public static void injectUsageAPI(CostsChartActivity instance, GetUsageAPI usageAPI) {
    instance.usageAPI = usageAPI;
  }

  public static void injectTimeProvider(CostsChartActivity instance,
      TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  /**
   * The "display" qualifier marks the map meant for formatting values shown to the user, kept
   * apart from the map qualified "api".
   */
  @Named("display")
  public static void injectAllDisplayFormatters(CostsChartActivity instance,
      Map<String, DateTimeFormatter> allDisplayFormatters) {
    instance.allDisplayFormatters = allDisplayFormatters;
  }

  /**
   * The "api" qualifier picks the second formatter map; the field it fills must stay distinct from
   * allDisplayFormatters.
   */
  @Named("api")
  public static void injectAllApiFormatters(CostsChartActivity instance,
      Map<String, DateTimeFormatter> allApiFormatters) {
    instance.allApiFormatters = allApiFormatters;
  }
}
