/*
 * Injects thirteen dependencies into a GalleryDetailActivity that already exists. The injector
 * keeps one Provider per field, given in the same order to the constructor and to create.
 * injectMembers fetches a value from each provider and hands it to a static setter:
 * BaseActivity_MembersInjector sets the inherited fields, and the inject methods here set the
 * activity's own fields. The setters assign fields directly, and the providers are the injector's
 * only state, so one injector can serve many activity instances.
 */
package com.pelmebex.activities.detail.presentation.view;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic;
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.presentation.toolbar.ToolbarVM;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets thirteen fields on GalleryDetailActivity. The first eight belong to BaseActivity and the
 * last five to the activity itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryDetailActivity_MembersInjector implements MembersInjector<GalleryDetailActivity> {
  // Providers are kept instead of values, so each injectMembers call gets its dependencies at that
  // moment, as far as the providers' own scoping allows.
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  // Supplies the NavigationRedirectSupport that injectMembers passes to
  // BaseActivity_MembersInjector.injectLoginSupport.
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // injectMembers never calls get on this provider; it hands the provider object itself to
  // BaseActivity.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // The providers from here down feed fields declared on GalleryDetailActivity itself, not on
  // BaseActivity.
  private final Provider<GalleryDetailTopVM> modelProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<ProductDetailAnalytic> productDetailAnalyticProvider;

  private final Provider<ToolbarVM> toolbarVMProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  // All thirteen provider types are distinct, so passing the arguments in the wrong order fails to
  // compile instead of wiring a field to the wrong value.
  public GalleryDetailActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GalleryDetailTopVM> modelProvider, Provider<MangoTracker> trackerProvider,
      Provider<ProductDetailAnalytic> productDetailAnalyticProvider,
      Provider<ToolbarVM> toolbarVMProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.modelProvider = modelProvider;
    this.trackerProvider = trackerProvider;
    this.productDetailAnalyticProvider = productDetailAnalyticProvider;
    this.toolbarVMProvider = toolbarVMProvider;
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
  }

  // Static entry point that only wraps the providers, so no dependency is created until
  // injectMembers runs.
  public static MembersInjector<GalleryDetailActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<GalleryDetailTopVM> modelProvider, Provider<MangoTracker> trackerProvider,
      Provider<ProductDetailAnalytic> productDetailAnalyticProvider,
      Provider<ToolbarVM> toolbarVMProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider) {
    return new GalleryDetailActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, modelProvider, trackerProvider, productDetailAnalyticProvider, toolbarVMProvider, inAppMessageInstanceProvider);
  }

  // Each call asks the providers again, so calling it twice on one activity replaces every
  // injected field with newly provided values.
  @Override
  public void injectMembers(GalleryDetailActivity instance) {
    // Base class fields are set before the subclass fields, following the class hierarchy.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The Provider itself is passed, not a value, so BaseActivity gets a way to obtain a
    // TargetDestinationHelper later, possibly more than once, instead of one fixed instance taken
    // at injection time.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The activity's own fields follow, set through the static methods below, which other code can
    // also call with ready values.
    injectModel(instance, modelProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectProductDetailAnalytic(instance, productDetailAnalyticProvider.get());
    injectToolbarVM(instance, toolbarVMProvider.get());
    injectInAppMessageInstance(instance, inAppMessageInstanceProvider.get());
  }

  // Assigns directly with no null check, and the field must be visible to this package for this to
  // compile.
  public static void injectModel(GalleryDetailActivity instance, GalleryDetailTopVM model) {
    instance.model = model;
  }

  public static void injectTracker(GalleryDetailActivity instance, MangoTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectProductDetailAnalytic(GalleryDetailActivity instance,
      ProductDetailAnalytic productDetailAnalytic) {
    instance.productDetailAnalytic = productDetailAnalytic;
  }

  public static void injectToolbarVM(GalleryDetailActivity instance, ToolbarVM toolbarVM) {
    instance.toolbarVM = toolbarVM;
  }

  // This is the last field injectMembers sets, so when it runs every other injected field of the
  // activity is already assigned.
  public static void injectInAppMessageInstance(GalleryDetailActivity instance,
      InAppMessagingInstance inAppMessageInstance) {
    instance.inAppMessageInstance = inAppMessageInstance;
  }
}
