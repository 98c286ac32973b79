/*
 * This Dagger MembersInjector fills PersonalDataActivity's injected fields from seventeen stored
 * providers. The injector is built through create() or the constructor, which only keep the
 * providers. When injectMembers runs, it resolves them and writes the inherited BaseActivity
 * fields through BaseActivity_MembersInjector. It then sets the three fields declared on
 * PersonalDataActivity through the static inject* setters in this class. Each static setter can
 * also be called on its own to set a single field.
 */
package com.pelmebex.activities.client.account.personaldata.presentation;

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.data.local.BagDao;
import com.pelmebex.activities.data.local.FavouritesDao;
import com.pelmebex.activities.deeplink.DeeplinkAnalytics;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance;
import com.pelmebex.activities.presentation.BaseActivity_MembersInjector;
import com.pelmebex.core.debug.PerformanceTracer;
import com.pelmebex.core.navigator.DialogDestinations;
import com.pelmebex.core.navigator.NavigationRedirectSupport;
import com.pelmebex.core.navigator.TargetDestinationHelper;
import com.pelmebex.core.presentation.formatter.DateFormatter;
import com.pelmebex.core.presentation.formatter.PhoneFormatter;
import com.pelmebex.core.presentation.formatter.TextFormatter;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<BagDao> bagDaoProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BagAnalytics> bagAnalyticsProvider;

  private final Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider;

  /**
   * Supplies the NavigationRedirectSupport that BaseActivity receives through injectLoginSupport.
   */
  private final Provider<NavigationRedirectSupport> loginSupportProvider;

  private final Provider<DialogDestinations> dialogDestinationsProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<TextFormatter> textFormatterProvider;

  private final Provider<PerformanceTracer> performanceTracerProvider;

  /**
   * This provider is handed to BaseActivity as the Provider object itself rather than a resolved
   * value, so the base class decides when to obtain a TargetDestinationHelper.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider;

  private final Provider<InAppMessagingInstance> inAppMessageInstanceProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<PhoneFormatter> phoneFormatterProvider;

  /**
   * A second provider of the same type as targetDestinationHelperProvider. It is resolved once
   * during injection and stored in PersonalDataActivity's own targetDestinationHelper field,
   * separate from the provider given to BaseActivity.
   */
  private final Provider<TargetDestinationHelper> targetDestinationHelperProvider2;

  /**
   * The parameter order must match create() and the field assignments below. Two parameters share
   * the type Provider<TargetDestinationHelper>, so swapping them would still compile but would
   * route each provider to the wrong field.
   */
  public PersonalDataActivity_MembersInjector(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    // These are plain assignments with no null checks, so a null provider only fails later, with a
    // NullPointerException, when injectMembers calls get() on it.
    this.bagDaoProvider = bagDaoProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bagAnalyticsProvider = bagAnalyticsProvider;
    this.deeplinkAnalyticsProvider = deeplinkAnalyticsProvider;
    this.loginSupportProvider = loginSupportProvider;
    this.dialogDestinationsProvider = dialogDestinationsProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.textFormatterProvider = textFormatterProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.targetDestinationHelperProvider = targetDestinationHelperProvider;
    this.inAppMessageInstanceProvider = inAppMessageInstanceProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
    this.targetDestinationHelperProvider2 = targetDestinationHelperProvider2;
  }

  /**
   * Takes the same parameter order as the constructor and returns a new, independent injector on
   * each call.
   */
  public static MembersInjector<PersonalDataActivity> create(Provider<BagDao> bagDaoProvider,
      Provider<FavouritesDao> favouritesDaoProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<BagAnalytics> bagAnalyticsProvider,
      Provider<DeeplinkAnalytics> deeplinkAnalyticsProvider,
      Provider<NavigationRedirectSupport> loginSupportProvider,
      Provider<DialogDestinations> dialogDestinationsProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<TextFormatter> textFormatterProvider,
      Provider<PerformanceTracer> performanceTracerProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider,
      Provider<InAppMessagingInstance> inAppMessageInstanceProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<PhoneFormatter> phoneFormatterProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperProvider2) {
    return new PersonalDataActivity_MembersInjector(bagDaoProvider, favouritesDaoProvider, remoteConfigManagerProvider, preferencesHelperProvider, userRepositoryProvider, bagAnalyticsProvider, deeplinkAnalyticsProvider, loginSupportProvider, dialogDestinationsProvider, settingsRepositoryProvider, textFormatterProvider, performanceTracerProvider, targetDestinationHelperProvider, inAppMessageInstanceProvider, dateFormatterProvider, phoneFormatterProvider, targetDestinationHelperProvider2);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    BaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    BaseActivity_MembersInjector.injectDeeplinkAnalytics(instance, deeplinkAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectLoginSupport(instance, loginSupportProvider.get());
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectTextFormatter(instance, textFormatterProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracer(instance, performanceTracerProvider.get());
    // This is the only call here that passes a Provider instead of a resolved instance, so
    // BaseActivity can obtain a TargetDestinationHelper whenever it needs one.
    BaseActivity_MembersInjector.injectTargetDestinationHelperProvider(instance, targetDestinationHelperProvider);
    // Subclass fields are set after all base-class fields, so by the time these are written,
    // everything BaseActivity needs is already in place.
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectPhoneFormatter(instance, phoneFormatterProvider.get());
    // The value is resolved once here, so the activity keeps this single instance for its
    // lifetime. By contrast, BaseActivity holds a provider it can call again.
    injectTargetDestinationHelper(instance, targetDestinationHelperProvider2.get());
  }

  /**
   * Writes the non-private field directly with no null check; whatever is passed, including null,
   * becomes the activity's dateFormatter.
   */
  public static void injectDateFormatter(PersonalDataActivity instance, DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectPhoneFormatter(PersonalDataActivity instance,
      PhoneFormatter phoneFormatter) {
    instance.phoneFormatter = phoneFormatter;
  }

  /**
   * Sets the activity's own targetDestinationHelper field. This is distinct from the provider that
   * BaseActivity stores through injectTargetDestinationHelperProvider.
   */
  public static void injectTargetDestinationHelper(PersonalDataActivity instance,
      TargetDestinationHelper targetDestinationHelper) {
    instance.targetDestinationHelper = targetDestinationHelper;
  }
}
