/*
 * Fills a WhatsNewActivity's injected fields from nine stored providers. The first eight serve
 * fields declared on BaseActivity and are set through BaseActivity_MembersInjector's static
 * helpers. The last serves the activity's own targetDestinationHelper field. Two providers carry
 * the same TargetDestinationHelper type, one for each class level, so the base class and the
 * subclass can end up with different helper instances unless that binding is scoped.
 */
package com.pelmebex.activities.whatsnew.presentation;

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

/**
 * Fills the fields of the current BaseActivity first, then the activity's own fields. Nothing is
 * resolved until injectMembers is called.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WhatsNewActivity_MembersInjector implements MembersInjector<WhatsNewActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  // Provider for the value that injectLoginSupport stores on BaseActivity.
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  // This SettingsRepository comes from com.pelmebex.settings.domain. It is a different type from
  // the one that GetWhatsNewUrlUseCase takes from client.choosecountry.domain.
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  // This provider is passed to BaseActivity unresolved and is never called in this class.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // Resolved once per injectMembers call and stored in WhatsNewActivity's own field. It is kept
  // apart from the provider above, so each class level gets its own binding path.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  public WhatsNewActivity_MembersInjector(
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

  // Returns the injector typed as the MembersInjector interface. The parameter order must match
  // the constructor, because the two TargetDestinationHelper providers share a type and a swap
  // would not be caught at compile time.
  public static MembersInjector<WhatsNewActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new WhatsNewActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(WhatsNewActivity instance) {
    // Each get() here runs during injection, so a slow binding for any base dependency delays the
    // activity's injection. If one throws, the later lines are not reached and the remaining
    // fields stay unset.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider itself is handed over, so BaseActivity resolves the helper when it needs it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // Runs last, after every base field is set, and resolves its provider immediately, unlike the
    // line above.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  // A direct field write, so targetDestinationHelper must stay visible to this package and not be
  // final. Calling it again replaces the previous value.
  public static void injectTargetDestinationHelper(WhatsNewActivity instance, TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
