/*
 * Fills the injectable fields of a ResetPasswordActivity from ten providers. injectMembers first
 * sets the fields inherited from BaseActivity through BaseActivity_MembersInjector's static
 * setters, then the activity's own analytics helper and target destination helper through this
 * class's static methods. The constructor and create only store the providers; nothing is resolved
 * until injectMembers runs.
 */
package com.pelmebex.activities.recoverpassword.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Supplies the NavigationRedirectSupport handed to
   * BaseActivity_MembersInjector.injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * Passed to BaseActivity as the provider itself rather than as a resolved value.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Separate from targetDestinationHelperProvider: this one is resolved during injectMembers and
   * its value stored in ResetPasswordActivity's own targetDestinationHelper field.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  /**
   * Argument order must match create and every caller; swapping the two TargetDestinationHelper
   * providers would still compile but feed each field the wrong one.
   */
  public ResetPasswordActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new ResetPasswordActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, analyticsHelperProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Each get runs during this call, so the stored values are whatever the providers return at
    // injection time; if one throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike its neighbours, hands over the provider unresolved, so no TargetDestinationHelper is
    // obtained for the base class until it calls get itself.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // The two fields declared on ResetPasswordActivity are filled last, after every BaseActivity
    // field.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * Assigns the field directly, so analyticsHelper cannot be private in ResetPasswordActivity; a
   * null argument is stored as it is.
   */
  public static void injectAnalyticsHelper(ResetPasswordActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Same direct assignment as injectAnalyticsHelper, for the targetDestinationHelper field.
   */
  public static void injectTargetDestinationHelper(ResetPasswordActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
