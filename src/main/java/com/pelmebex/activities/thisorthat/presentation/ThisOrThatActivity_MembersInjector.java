/*
 * Fills the injectable fields of a ThisOrThatActivity. injectMembers pulls one value from each
 * provider and passes it to BaseActivity_MembersInjector's static setters for the inherited
 * fields. It then sets the activity's own targetDestinationHelper field. Two providers share the
 * TargetDestinationHelper type. The first is handed over as a provider, while the second is
 * resolved at once for the subclass field.
 */
package com.pelmebex.activities.thisorthat.presentation;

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

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ThisOrThatActivity_MembersInjector implements MembersInjector<ThisOrThatActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // Passed on unresolved, so BaseActivity receives a Provider, and no TargetDestinationHelper is
  // created for it during injection.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // Resolved on each injectMembers call into the ThisOrThatActivity field. It may be a different
  // provider from the one above even though both share a type.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  public ThisOrThatActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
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

  // Returns the MembersInjector interface, so callers depend only on injectMembers. The nine
  // providers must be passed in the constructor's order. Two of them share a type, so a swap would
  // still compile.
  public static MembersInjector<ThisOrThatActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new ThisOrThatActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(ThisOrThatActivity instance) {
    // Base-class fields are set first, in a fixed order, with get called inline. A provider that
    // throws leaves the earlier fields set and the later ones unset.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // Unlike the lines above, this passes the provider itself rather than calling get.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  // Writes the field directly, so the field must stay visible to this package. A null argument is
  // not checked and is simply stored.
  public static void injectTargetDestinationHelper(ThisOrThatActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
