/*
 * Fills the four injected fields of StackedBarsChartFragment from Dagger providers. The
 * constructor, or create, keeps one provider per field. injectMembers then calls get on each
 * provider and assigns the result through the static inject methods, in this order: usage API,
 * time provider, display formatters, API formatters. The two formatter maps have the same type and
 * are told apart only by their position in the argument list, so swapping those arguments would
 * give the fragment the wrong map under each name.
 */
package nl.garleza.app.ui.fragments;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Named;
import javax.inject.Provider;

import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.common.TimeProvider;

import org.threeten.bp.format.DateTimeFormatter;

public final class StackedBarsChartFragment_MembersInjector implements MembersInjector<StackedBarsChartFragment> {
  private final Provider<GetUsageAPI> usageAPIProvider;

  private final Provider<TimeProvider> timeProvider;

  private final Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider;

  private final Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider;

  public StackedBarsChartFragment_MembersInjector(Provider<GetUsageAPI> usageAPIProvider,
      Provider<TimeProvider> timeProvider,
      Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider,
      Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider) {
    this.usageAPIProvider = usageAPIProvider;
    this.timeProvider = timeProvider;
    this.allDisplayFormattersProvider = allDisplayFormattersProvider;
    this.allApiFormattersProvider = allApiFormattersProvider;
  }

  /**
   * Same as the constructor; the argument order has to match it, above all for the two
   * formatter-map providers.
   */
  public static MembersInjector<StackedBarsChartFragment> create(
      Provider<GetUsageAPI> usageAPIProvider, Provider<TimeProvider> timeProvider,
      Provider<Map<String, DateTimeFormatter>> allDisplayFormattersProvider,
      Provider<Map<String, DateTimeFormatter>> allApiFormattersProvider) {
    return new StackedBarsChartFragment_MembersInjector(usageAPIProvider, timeProvider, allDisplayFormattersProvider, allApiFormattersProvider);
  }

  /**
   * Each provider is asked for its value on every injection, so whether instances are shared
   * depends on each provider's scope.
   */
  @Override
  public void injectMembers(StackedBarsChartFragment instance) {
    injectUsageAPI(instance, usageAPIProvider.get());
    injectTimeProvider(instance, timeProvider.get());
    injectAllDisplayFormatters(instance, allDisplayFormattersProvider.get());
    injectAllApiFormatters(instance, allApiFormattersProvider.get());
  }

  public static void injectUsageAPI(StackedBarsChartFragment instance, GetUsageAPI usageAPI) {
    instance.usageAPI = usageAPI;
  }

  public static void injectTimeProvider(StackedBarsChartFragment instance,
      TimeProvider timeProvider) {
    instance.timeProvider = timeProvider;
  }

  /**
   * Carries the same Named qualifier as the field it sets, so the display map goes to
   * allDisplayFormatters.
   */
  @Named("display")
  public static void injectAllDisplayFormatters(StackedBarsChartFragment instance,
      Map<String, DateTimeFormatter> allDisplayFormatters) {
    instance.allDisplayFormatters = allDisplayFormatters;
  }

  /**
   * Carries the api qualifier of allApiFormatters, keeping the API map apart from the display map
   * of the same type.
   */
  @Named("api")
  public static void injectAllApiFormatters(StackedBarsChartFragment instance,
      Map<String, DateTimeFormatter> allApiFormatters) {
    instance.allApiFormatters = allApiFormatters;
  }
}
