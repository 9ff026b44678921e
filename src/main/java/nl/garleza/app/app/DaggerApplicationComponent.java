/*
 * Builds the app's object graph from a single Application and hands the pieces to screens and
 * callers. A nested builder takes the Application, and the constructor runs initialize once to
 * chain providers in dependency order. The chain runs from a logged-out HTTP client to the login
 * API, then to a token authenticator and interceptor, then to a logged-in client and the Retrofit
 * instances that back the usage, customer, address and live APIs. The inject methods copy values
 * from these shared providers into fragments. The getters expose the same providers to code that
 * is not injected.
 */
package nl.garleza.app.app;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import nl.garleza.app.api.GetAddressesAPI;
import nl.garleza.app.api.GetCustomerAPI;
import nl.garleza.app.api.GetUsageAPI;
import nl.garleza.app.api.LiveApi;
import nl.garleza.app.api.LoginAPI;
import nl.garleza.app.api.RetrofitModule_ProvideAddressesAPIFactory;
import nl.garleza.app.api.RetrofitModule_ProvideAppRetrofitFactory;
import nl.garleza.app.api.RetrofitModule_ProvideAuthRetrofitFactory;
import nl.garleza.app.api.RetrofitModule_ProvideCustomerAPIFactory;
import nl.garleza.app.api.RetrofitModule_ProvideGsonFactory;
import nl.garleza.app.api.RetrofitModule_ProvideLiveAPIFactory;
import nl.garleza.app.api.RetrofitModule_ProvideLiveRetrofitFactory;
import nl.garleza.app.api.RetrofitModule_ProvideLoggedInOkHttpClientFactory;
import nl.garleza.app.api.RetrofitModule_ProvideLoggedOutOkHttpClientFactory;
import nl.garleza.app.api.RetrofitModule_ProvideLoginAPIFactory;
import nl.garleza.app.api.RetrofitModule_ProvideTokenAuthenticatorFactory;
import nl.garleza.app.api.RetrofitModule_ProvideUsageApiFactory;
import nl.garleza.app.api.TokenInterceptor;
import nl.garleza.app.api.TokenInterceptor_Factory;
import nl.garleza.app.common.GenericViewModelFactory;
import nl.garleza.app.common.GenericViewModelFactory_Factory;
import nl.garleza.app.live.LiveAbsenceFragment;
import nl.garleza.app.live.LiveFragment;
import nl.garleza.app.live.LiveFragment_MembersInjector;
import nl.garleza.app.live.LiveUseCase;
import nl.garleza.app.live.LiveUseCase_Factory;
import nl.garleza.app.live.LiveViewModel;
import nl.garleza.app.live.LiveViewModel_Factory;
import nl.garleza.app.storage.CustomerDataSource;
import nl.garleza.app.storage.CustomerDataSourceModule_ProvideDataSourceFactory;
import nl.garleza.app.storage.StorageModule_ProvideSharedPreferencesFactory;
import nl.garleza.app.storage.TokenDataSource;
import nl.garleza.app.storage.TokenDataSourceModule_ProvideTokenDataSourceFactory;
import nl.garleza.app.ui.AddAddressActivity;
import nl.garleza.app.ui.CostsChartActivity;
import nl.garleza.app.ui.CustomerUseCase;
import nl.garleza.app.ui.CustomerUseCaseModule_ProvideCustomerUseCaseFactory;
import nl.garleza.app.ui.ManageAddressesActivity;
import nl.garleza.app.ui.UserInformationActivity;
import nl.garleza.app.ui.fragments.BarChartFragment;
import nl.garleza.app.ui.fragments.BarChartFragment_MembersInjector;
import nl.garleza.app.ui.fragments.CostsFragment;
import nl.garleza.app.ui.fragments.CostsFragment_MembersInjector;
import nl.garleza.app.ui.fragments.StackedBarsChartFragment;
import nl.garleza.app.ui.fragments.StackedBarsChartFragment_MembersInjector;
import app.costs.EmailLoginFragment;
import app.costs.EmailLoginFragment_MembersInjector;
import app.costs.SignUpFragment;
import app.costs.SignUpFragment_MembersInjector;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;

/**
 * Providers wrapped in DoubleCheck hold one instance for the component's life, created on first
 * get(); unwrapped factories build a new object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Kept so sharedPreferences() and the data sources built from it can be created on demand
   * without going through applicationProvider.
   */
  private final Application application;

  private Provider<LoginAPI> provideLoginAPIProvider;

  private Provider<TokenDataSource> provideTokenDataSourceProvider;

  private Provider<CustomerDataSource> provideDataSourceProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<DateTimeFormatter> provideDayFormatterProvider;

  private Provider<DateTimeFormatter> provideMonthFormatterProvider;

  private Provider<DateTimeFormatter> provideYearFormatterProvider;

  private Provider<LiveApi> provideLiveAPIProvider;

  /**
   * Keyed by ViewModel class; holds only the LiveViewModel entry, so GenericViewModelFactory can
   * supply no other view model type.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<LiveViewModel> liveViewModelProvider;

  private Provider<GenericViewModelFactory> genericViewModelFactoryProvider;

  /**
   * Token-aware client: it is built from the logged-out client plus the token authenticator and
   * interceptor, and it backs every Retrofit except the auth one.
   */
  private Provider<OkHttpClient> provideLoggedInOkHttpClientProvider;

  /**
   * Plain client used only by the auth Retrofit, so login calls do not pass through the token
   * authenticator that itself depends on the login API.
   */
  private Provider<OkHttpClient> provideLoggedOutOkHttpClientProvider;

  private Provider<Retrofit> provideAuthRetrofitProvider;

  private Provider<Retrofit> provideLiveRetrofitProvider;

  private Provider<Application> applicationProvider;

  private Provider<Authenticator> provideTokenAuthenticatorProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<GetUsageAPI> provideUsageApiProvider;

  private Provider<GetCustomerAPI> provideCustomerAPIProvider;

  private Provider<LiveUseCase> liveUseCaseProvider;

  private Provider<DateTimeFormatter> provideDayApiFormatterProvider;

  private Provider<DateTimeFormatter> provideMonthApiFormatterProvider;

  private Provider<DateTimeFormatter> provideYearApiFormatterProvider;

  private Provider<GetAddressesAPI> provideAddressesAPIProvider;

  /**
   * Only reachable through Builder.build(), which guarantees a non-null Application before any
   * provider is wired.
   */
  private DaggerApplicationComponent(Application applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);

  }

  /**
   * Callers must set application(...) before build(), or build() throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new map on each call under the keys "HH:mm", "dd MMM" and "MMM". The formatter
   * values are cached by SingleCheck, so repeated calls share the same three formatter objects.
   */
  @SuppressWarnings("unchecked")
  private Map<String, DateTimeFormatter> namedMapOfStringAndDateTimeFormatter() {
    return MapBuilder.<String, DateTimeFormatter>newMapBuilder(3).put("HH:mm", provideDayFormatterProvider.get()).put("dd MMM", provideMonthFormatterProvider.get()).put("MMM", provideYearFormatterProvider.get()).build();
  }

  /**
   * Uses the same three keys as the display map but pulls from the Api formatter providers, so a
   * fragment can look up the display and API formatter for one key.
   */
  @SuppressWarnings("unchecked")
  private Map<String, DateTimeFormatter> namedMapOfStringAndDateTimeFormatter2() {
    return MapBuilder.<String, DateTimeFormatter>newMapBuilder(3).put("HH:mm", provideDayApiFormatterProvider.get()).put("dd MMM", provideMonthApiFormatterProvider.get()).put("MMM", provideYearApiFormatterProvider.get()).build();
  }

  /**
   * Calls the module method on each use; the component keeps no cached copy.
   */
  private SharedPreferences sharedPreferences() {
    return StorageModule_ProvideSharedPreferencesFactory.provideSharedPreferences(application);
  }

  /**
   * Builds a new TokenDataSource per call over the current preferences; only EmailLoginFragment
   * receives one this way.
   */
  private TokenDataSource tokenDataSource() {
    return TokenDataSourceModule_ProvideTokenDataSourceFactory.provideTokenDataSource(sharedPreferences());
  }

  /**
   * New data source per call, given the preferences and a Gson obtained from the Retrofit module's
   * provider.
   */
  private CustomerDataSource customerDataSource() {
    return CustomerDataSourceModule_ProvideDataSourceFactory.provideDataSource(sharedPreferences(), RetrofitModule_ProvideGsonFactory.provideGson());
  }

  /**
   * Each create call is handed provider fields assigned on earlier lines, so reordering must keep
   * every field assigned before the line that passes it on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    this.provideLoggedOutOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideLoggedOutOkHttpClientFactory.create());
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Auth Retrofit sits on the logged-out client, which keeps login requests independent of the
    // token machinery built below.
    this.provideAuthRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAuthRetrofitFactory.create(provideLoggedOutOkHttpClientProvider, RetrofitModule_ProvideGsonFactory.create()));
    this.provideLoginAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideLoginAPIFactory.create(provideAuthRetrofitProvider));
    this.provideSharedPreferencesProvider = StorageModule_ProvideSharedPreferencesFactory.create(applicationProvider);
    this.provideTokenDataSourceProvider = TokenDataSourceModule_ProvideTokenDataSourceFactory.create(provideSharedPreferencesProvider);
    // The authenticator needs the login API and the token store, which is why the login chain is
    // wired before it.
    this.provideTokenAuthenticatorProvider = DoubleCheck.provider(RetrofitModule_ProvideTokenAuthenticatorFactory.create(applicationProvider, provideLoginAPIProvider, provideTokenDataSourceProvider));
    this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideTokenDataSourceProvider);
    // The logged-in client takes the logged-out client as input as well as the authenticator and
    // interceptor, so both clients are created from the same singleton provider.
    this.provideLoggedInOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideLoggedInOkHttpClientFactory.create(provideLoggedOutOkHttpClientProvider, provideTokenAuthenticatorProvider, tokenInterceptorProvider));
    // Single app Retrofit shared by the usage, address and customer APIs, all of which are cached
    // once created.
    this.provideAppRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideAppRetrofitFactory.create(provideLoggedInOkHttpClientProvider, RetrofitModule_ProvideGsonFactory.create()));
    this.provideUsageApiProvider = DoubleCheck.provider(RetrofitModule_ProvideUsageApiFactory.create(provideAppRetrofitProvider));
    // SingleCheck caches the first value but may compute it again if threads race, unlike
    // DoubleCheck, which locks.
    this.provideDayFormatterProvider = SingleCheck.provider(CommonModule_ProvideDayFormatterFactory.create());
    this.provideMonthFormatterProvider = SingleCheck.provider(CommonModule_ProvideMonthFormatterFactory.create());
    this.provideYearFormatterProvider = SingleCheck.provider(CommonModule_ProvideYearFormatterFactory.create());
    this.provideDayApiFormatterProvider = SingleCheck.provider(CommonModule_ProvideDayApiFormatterFactory.create());
    this.provideMonthApiFormatterProvider = SingleCheck.provider(CommonModule_ProvideMonthApiFormatterFactory.create());
    this.provideYearApiFormatterProvider = SingleCheck.provider(CommonModule_ProvideYearApiFormatterFactory.create());
    this.provideAddressesAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideAddressesAPIFactory.create(provideAppRetrofitProvider));
    this.provideCustomerAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideCustomerAPIFactory.create(provideAppRetrofitProvider));
    // Live traffic gets its own Retrofit over the same logged-in client, so it shares token
    // handling with the app Retrofit.
    this.provideLiveRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideLiveRetrofitFactory.create(provideLoggedInOkHttpClientProvider, RetrofitModule_ProvideGsonFactory.create()));
    this.provideLiveAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideLiveAPIFactory.create(provideLiveRetrofitProvider));
    // Unscoped, so every LiveUseCase instance receives a fresh CustomerDataSource.
    this.provideDataSourceProvider = CustomerDataSourceModule_ProvideDataSourceFactory.create(provideSharedPreferencesProvider, RetrofitModule_ProvideGsonFactory.create());
    // Not cached: each LiveViewModel built receives a new use case, while the underlying LiveApi
    // stays a single instance.
    this.liveUseCaseProvider = LiveUseCase_Factory.create(provideLiveAPIProvider, provideDataSourceProvider, CommonModule_ProvideSchedulersProviderFactory.create(), CommonModule_ProvideTimeProviderFactory.create());
    // The raw casts let the typed providers fit the generic Provider<ViewModel> shape the map
    // needs.
    this.liveViewModelProvider = LiveViewModel_Factory.create((Provider) liveUseCaseProvider, CommonModule_ProvideSchedulersProviderFactory.create());
    // The map value is a provider, not an instance, so the factory can create a new LiveViewModel
    // per request.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LiveViewModel.class, (Provider) liveViewModelProvider).build();
    // One factory for the whole component; LiveFragment receives this same object on every
    // injection.
    this.genericViewModelFactoryProvider = DoubleCheck.provider(GenericViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(CostsFragment costsFragment) {
    injectCostsFragment(costsFragment);
  }

  @Override
  public void inject(BarChartFragment barChartFragment) {
    injectBarChartFragment(barChartFragment);
  }

  @Override
  public void inject(CostsChartActivity costsChartActivity) {
    injectCostsChartActivity(costsChartActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void inject(ManageAddressesActivity manageAddressesActivity) {
    injectManageAddressesActivity(manageAddressesActivity);
  }

  @Override
  public void inject(UserInformationActivity userInformationActivity) {
    injectUserInformationActivity(userInformationActivity);
  }

  @Override
  public void inject(StackedBarsChartFragment stackedBarsChartFragment) {
    injectStackedBarsChartFragment(stackedBarsChartFragment);
  }

  @Override
  public void inject(SignUpFragment signupFragment) {
    injectSignUpFragment(signupFragment);
  }

  @Override
  public void inject(EmailLoginFragment emailLoginFragment) {
    injectEmailLoginFragment(emailLoginFragment);
  }

  @Override
  public void inject(LiveFragment liveFragment) {
    injectLiveFragment(liveFragment);
  }

  /**
   * No members are set for this fragment; the call returns without touching it.
   */
  @Override
  public void inject(LiveAbsenceFragment liveAbsenceFragment) {
  }

  /**
   * Builds a new use case per call from the cached customer API and a fresh customer data source.
   */
  @Override
  public CustomerUseCase getCustomerUseCase() {
    return CustomerUseCaseModule_ProvideCustomerUseCaseFactory.provideCustomerUseCase(provideCustomerAPIProvider.get(), customerDataSource());
  }

  @Override
  public GetCustomerAPI getCustomerAPI() {
    return provideCustomerAPIProvider.get();
  }

  @Override
  public GetUsageAPI getUsageAPI() {
    return provideUsageApiProvider.get();
  }

  @Override
  public LoginAPI getLoginAPI() {
    return provideLoginAPIProvider.get();
  }

  /**
   * Returns whatever the storage module yields for this Application on each call; this component
   * does not hold on to it.
   */
  @Override
  public SharedPreferences getSharedPreferences() {
    return sharedPreferences();
  }

  /**
   * Sets only the usage API, which is the same cached instance that the chart fragments and
   * getUsageAPI() receive.
   */
  private CostsFragment injectCostsFragment(CostsFragment instance) {
    CostsFragment_MembersInjector.injectUsageAPI(instance, provideUsageApiProvider.get());
    return instance;
  }

  private BarChartFragment injectBarChartFragment(BarChartFragment instance) {
    BarChartFragment_MembersInjector.injectUsageAPI(instance, provideUsageApiProvider.get());
    BarChartFragment_MembersInjector.injectTimeProvider(instance, CommonModule_ProvideTimeProviderFactory.provideTimeProvider());
    // Display and API formatter maps are built separately per injection, but their formatter
    // values are shared across fragments.
    BarChartFragment_MembersInjector.injectAllDisplayFormatters(instance, namedMapOfStringAndDateTimeFormatter());
    BarChartFragment_MembersInjector.injectAllApiFormatters(instance, namedMapOfStringAndDateTimeFormatter2());
    return instance;
  }

  /**
   * These four activity injectors set no fields and return the instance as passed.
   */
  private CostsChartActivity injectCostsChartActivity(CostsChartActivity instance) {
    return instance;
  }

  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    return instance;
  }

  private ManageAddressesActivity injectManageAddressesActivity(ManageAddressesActivity instance) {
    return instance;
  }

  private UserInformationActivity injectUserInformationActivity(UserInformationActivity instance) {
    return instance;
  }

  private StackedBarsChartFragment injectStackedBarsChartFragment(StackedBarsChartFragment instance) {
    StackedBarsChartFragment_MembersInjector.injectUsageAPI(instance, provideUsageApiProvider.get());
    StackedBarsChartFragment_MembersInjector.injectTimeProvider(instance, CommonModule_ProvideTimeProviderFactory.provideTimeProvider());
    StackedBarsChartFragment_MembersInjector.injectAllDisplayFormatters(instance, namedMapOfStringAndDateTimeFormatter());
    StackedBarsChartFragment_MembersInjector.injectAllApiFormatters(instance, namedMapOfStringAndDateTimeFormatter2());
    return instance;
  }

  /**
   * Receives the cached login API, so sign-up and email login share one instance.
   */
  private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
    SignUpFragment_MembersInjector.injectLoginAPI(instance, provideLoginAPIProvider.get());
    return instance;
  }

  /**
   * Unlike sign-up, this fragment also gets a token store, built fresh over the current shared
   * preferences.
   */
  private EmailLoginFragment injectEmailLoginFragment(EmailLoginFragment instance) {
    EmailLoginFragment_MembersInjector.injectLoginAPI(instance, provideLoginAPIProvider.get());
    EmailLoginFragment_MembersInjector.injectTokenDataSource(instance, tokenDataSource());
    return instance;
  }

  /**
   * The schedulers provider comes straight from the module method on each injection rather than
   * from a cached field.
   */
  private LiveFragment injectLiveFragment(LiveFragment instance) {
    LiveFragment_MembersInjector.injectViewModelFactory(instance, genericViewModelFactoryProvider.get());
    LiveFragment_MembersInjector.injectSchedulersProviders(instance, CommonModule_ProvideSchedulersProviderFactory.provideSchedulersProvider());
    return instance;
  }

  /**
   * Collects the one required input, the Application, before constructing the component.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument fails here immediately rather than later when a provider is used.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application(...) was never called, so no component exists
      // without an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerApplicationComponent(application);
    }
  }
}
