/*
 * FitAnalyticsActivity is filled in two stages: the eight BaseActivity fields first, through
 * BaseActivity_MembersInjector's static setters, then its own options field. The same injector can
 * be reused for many activity instances, because each injectMembers call asks every provider
 * again. Hilt_FitAnalyticsActivity reaches this code through the component's
 * injectFitAnalyticsActivity method.
 */
package com.pelmebex.activities.detail.presentation.view;

import com.pelmebex.settings.domain.SettingsRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of FitAnalyticsActivity from nine providers, including the fields inherited
 * from BaseActivity. Only the providers are stored here. Values are requested when injectMembers
 * runs, not when this injector is built.
 */
public final class FitAnalyticsActivity_MembersInjector implements MembersInjector<FitAnalyticsActivity> {



  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;


  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * The field name follows the BaseActivity setter it feeds, injectLoginSupport, not the
   * NavigationRedirectSupport type it holds.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;


  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;


  /**
   * This is the only provider whose value lands on a field declared in FitAnalyticsActivity
   * itself; the module factory builds the value from the current Activity.
   */
  private final Provider<FitAnalyticsActivityOptions> optionsProvider;

  /**
   * The parameter order must match the order in which the component passes its providers; two
   * providers of the same type swapped here would go unnoticed by the compiler.
   */
  public FitAnalyticsActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FitAnalyticsActivityOptions> optionsProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.optionsProvider = optionsProvider;
  }

  /**
   * Static entry point for the component; it only stores the providers, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<FitAnalyticsActivity> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<FitAnalyticsActivityOptions> optionsProvider) {
    return new FitAnalyticsActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, optionsProvider);
  }

  @Override
  public void injectMembers(FitAnalyticsActivity instance) {
    // The inherited fields are set before options, so by the time options is assigned, every
    // BaseActivity dependency is already in place on the instance.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The Provider itself is handed over, not a value, so the base activity resolves
    // TargetDestinationHelper each time it calls get(), not here.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // A null instance makes this throw NullPointerException, and so does a provider that throws,
    // which leaves the activity partly injected.
    injectOptions(instance, optionsProvider.get());
  }

  /**
   * Static so that tests or other injectors can set options without building the full injector.
   */
  public static void injectOptions(FitAnalyticsActivity instance,
      FitAnalyticsActivityOptions options) {
    // Writes the package-private field directly, which is why this class has to live in the
    // activity's package.
    instance.options = options;
  }
}
