/*
 * Fills the injectable fields of a ConsentActivity after the object exists. injectMembers first
 * hands the fields declared on BaseActivity to the static setters of BaseActivity_MembersInjector,
 * then sets ConsentActivity's own targetDestinationHelper field. Most base fields receive a value
 * resolved at injection time, but one base setter receives a provider object, so that dependency
 * is resolved later by the activity. The two TargetDestinationHelper providers are separate fields
 * and may be bound differently: one feeds the base class's provider slot and the other feeds the
 * subclass field.
 */
package com.pelmebex.activities.consent.presentation;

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

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Named loginSupport to match the base setter it feeds, injectLoginSupport, even though its type
   * is NavigationRedirectSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  /**
   * Resolved once during injectMembers for the subclass field, unlike the first
   * TargetDestinationHelper provider, which is handed over unresolved.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  public ConsentActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new ConsentActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // Base-class members are set before the subclass member, so the subclass field is the last one
    // written. Each get() here may yield a fresh or a shared instance, depending on the provider's
    // scope.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Passes the Provider itself rather than calling get(), so no TargetDestinationHelper is
    // created at this point, and the base class decides when to resolve it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * Public and static, so other injectors can set this one field without running the whole
   * injection.
   */
  public static void injectTargetDestinationHelper(ConsentActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    // A direct field write, which requires targetDestinationHelper to be visible from this
    // package; a null argument is stored as given.
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
