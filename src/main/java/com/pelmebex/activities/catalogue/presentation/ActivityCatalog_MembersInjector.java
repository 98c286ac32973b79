/*
 * Sets the dependencies of an existing ActivityCatalog. It keeps ten providers; injectMembers
 * first fills the eight members handled by BaseActivity_MembersInjector and then the activity's
 * own catalogAnalytics and catalogVM. The two static inject methods write the activity's
 * package-private fields directly, which works only because this class shares the activity's
 * package; making those fields private would break them.
 */
package com.pelmebex.activities.catalogue.presentation;

import com.pelmebex.activities.catalogue.analytic.CatalogAnalytics;
import com.pelmebex.activities.catalogue.presentation.viewmodel.CatalogVM;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCatalog_MembersInjector implements MembersInjector<ActivityCatalog> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  /**
   * This SettingsRepository comes from com.pelmebex.settings.domain, not the choosecountry package
   * used by GetCatalogUriUseCase_Factory; the two are distinct types with distinct bindings.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Unlike the other providers, this one is handed to the base activity whole instead of being
   * resolved here; see injectMembers.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<CatalogAnalytics> catalogAnalyticsProvider;

  private final Provider<CatalogVM> catalogVMProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ActivityCatalog_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<CatalogAnalytics> catalogAnalyticsProvider, Provider<CatalogVM> catalogVMProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.catalogAnalyticsProvider = catalogAnalyticsProvider;
    this.catalogVMProvider = catalogVMProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor. All their types differ,
   * so swapping two arguments fails to compile.
   */
  public static MembersInjector<ActivityCatalog> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<CatalogAnalytics> catalogAnalyticsProvider, Provider<CatalogVM> catalogVMProvider) {
    return new ActivityCatalog_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, catalogAnalyticsProvider, catalogVMProvider);
  }

  @Override
  public void injectMembers(ActivityCatalog instance) {
    // The base activity's members are set before the catalog ones. Each provider is asked once per
    // call, so calling injectMembers a second time on the same activity may replace its members
    // with new objects, depending on how each binding is scoped.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the provider itself and not an instance, so the base activity can obtain
    // TargetDestinationHelper objects later and as often as it needs.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The activity's own fields come last; ActivityCatalog reads both of them in onCreate and
    // onResume.
    injectCatalogAnalytics(instance, catalogAnalyticsProvider.get());
    injectCatalogVM(instance, catalogVMProvider.get());
  }

  public static void injectCatalogAnalytics(ActivityCatalog instance,
      CatalogAnalytics catalogAnalytics) {
    // A direct field write with no null check, so the field must stay non-private and
    // ActivityCatalog must stay in this package.
    instance.catalogAnalytics = catalogAnalytics;
  }

  public static void injectCatalogVM(ActivityCatalog instance, CatalogVM catalogVM) {
    // Same direct write as injectCatalogAnalytics; the activity binds this VM to its layout in
    // onCreate.
    instance.catalogVM = catalogVM;
  }
}
