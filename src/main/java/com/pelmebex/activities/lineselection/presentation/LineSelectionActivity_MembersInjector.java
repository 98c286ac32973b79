/*
 * Fills a LineSelectionActivity's injected fields from ten providers. It first sets the eight
 * fields that BaseActivity declares, through BaseActivity_MembersInjector. It then sets the
 * activity's own analytic and targetDestinationHelper fields through the two static inject
 * methods. The constructor and create only store the providers, and each injectMembers call
 * resolves them. Two separate TargetDestinationHelper providers are kept. One is handed to
 * BaseActivity as a provider, and the other is resolved once for the subclass field.
 */
package com.pelmebex.activities.lineselection.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LineSelectionActivity_MembersInjector implements MembersInjector<LineSelectionActivity> {



  /**
   * Providers from here to performanceTracerProvider feed BaseActivity fields. The same applies to
   * targetDestinationHelperProvider.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;


  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * This provider supplies a NavigationRedirectSupport. injectMembers passes its value to
   * injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;


  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * BaseActivity receives this provider itself rather than a resolved helper. It can therefore
   * fetch the helper whenever it chooses.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;


  private final Provider<OnBoardingAnalytic> analyticProvider;

  /**
   * This is resolved once per injection into LineSelectionActivity.targetDestinationHelper. It is
   * independent of the provider that BaseActivity holds.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  public LineSelectionActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<OnBoardingAnalytic> analyticProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.analyticProvider = analyticProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
  }

  /**
   * This returns the injector as its MembersInjector interface, with the same argument order as
   * the constructor.
   */
  public static MembersInjector<LineSelectionActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<OnBoardingAnalytic> analyticProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new LineSelectionActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, analyticProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(LineSelectionActivity instance) {
    // The base class fields are set first, and each provider is resolved at this moment. Calling
    // this twice on the same instance replaces every field with freshly resolved values.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike the neighbouring lines, this passes the provider unresolved. The helper is looked up
    // only when BaseActivity asks for it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The subclass fields are set after the base fields, using the two providers that belong only
    // to LineSelectionActivity.
    injectAnalytic(instance, analyticProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * This writes the field directly, so it needs the field to be visible from this package.
   */
  public static void injectAnalytic(LineSelectionActivity instance, OnBoardingAnalytic analytic) {
    instance.analytic = analytic;
  }

  /**
   * This assigns whatever helper it is given to the activity field. That is the value resolved
   * from targetDestinationHelperProvider2 in injectMembers.
   */
  public static void injectTargetDestinationHelper(LineSelectionActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
