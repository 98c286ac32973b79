/*
 * Fills a StoriesActivity's dependencies from eleven providers stored at construction.
 * injectMembers first sets the BaseActivity fields through BaseActivity_MembersInjector's static
 * setters, then sets the three StoriesActivity fields through this class's own static setters. The
 * tracer and the destination helper come from two separate pairs of providers, one pair for the
 * base class and one for the subclass, so the two levels may receive distinct or shared objects
 * depending on how those providers are bound.
 */
package com.pelmebex.activities.stories.presentation;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.settings.domain.SettingsRepository;

import com.pelmebex.core.featureswitch.FeatureSwitch;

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
public final class StoriesActivity_MembersInjector implements MembersInjector<StoriesActivity> {
  // Providers for the BaseActivity fields. Each is read once per injectMembers call, except
  // targetDestinationHelperProvider, which is passed along as is.
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  // A second tracer provider that feeds StoriesActivity's own performanceTracer field, kept apart
  // from performanceTracerProvider, which feeds the base-class field.
  private final Provider<PerformanceTracer> performanceTracerProvider2;

  // Resolved during injection, unlike targetDestinationHelperProvider, which reaches BaseActivity
  // unresolved.
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  private final Provider<FeatureSwitch> featureSwitchProvider2;

  // Arguments must come in the same order as the fields. The two tracer providers share a type, as
  // do the two helper providers, so swapping them still compiles but feeds the wrong level of the
  // class.
  public StoriesActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PerformanceTracer> performanceTracerProvider2,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FeatureSwitch> featureSwitchProvider2) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.performanceTracerProvider2 = performanceTracerProvider2;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
    this.featureSwitchProvider2 = featureSwitchProvider2;
  }

  // Same as calling the constructor, but typed as MembersInjector so callers need not know this
  // class.
  public static MembersInjector<StoriesActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<PerformanceTracer> performanceTracerProvider2,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2,
      Provider<FeatureSwitch> featureSwitchProvider2) {
    return new StoriesActivity_MembersInjector(preferencesHelperProvider, userRepositoryProvider, deeplinkAnalyticsProvider, loginSupportProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, performanceTracerProvider2, targetDestinationHelperProvider2, featureSwitchProvider2);
  }

  @Override
  public void injectMembers(StoriesActivity instance) {
    // Base-class fields are set before subclass fields, so every BaseActivity field is already set
    // by the time the StoriesActivity fields are written. A provider that throws here leaves all
    // later fields unset.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // The provider itself is handed over, so BaseActivity resolves the helper when it needs it.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // This get() may return a different object from the one handed to the base class, depending on
    // how performanceTracerProvider2 is bound.
    injectPerformanceTracer(instance, performanceTracerProvider2.get());
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
    injectFeatureSwitch(instance, featureSwitchProvider2.get());
  }

  // The three static setters write straight to the activity's fields, so those fields must be
  // visible to this package. They can also be called on their own to set a single field.
  public static void injectPerformanceTracer(StoriesActivity instance, PerformanceTracer performanceTracer) {
    instance.performanceTracer = performanceTracer;
  }

  public static void injectTargetDestinationHelper(StoriesActivity instance, TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }

  public static void injectFeatureSwitch(StoriesActivity instance, FeatureSwitch featureSwitch) {
    instance.featureSwitch = featureSwitch;
  }
}
