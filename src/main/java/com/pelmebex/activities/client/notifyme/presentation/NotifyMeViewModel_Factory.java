/*
 * Constructs NotifyMeViewModel instances for Dagger from seven providers, one of them a
 * SavedStateHandle holding the view model's saved key-value state. get resolves every provider on
 * each call and passes the results, in constructor order, to newInstance. The factory keeps no
 * instance, so each get yields a new view model.
 */
package com.pelmebex.activities.client.notifyme.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionUseCase;
import com.pelmebex.activities.client.notifyme.domain.NotifyMeUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeViewModel_Factory implements Factory<NotifyMeViewModel> {
  /**
   * SavedStateHandle is the lifecycle library's key-value store, which lets a view model keep
   * state across process recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NotifyMeUseCase> notifyMeUseCaseProvider;

  private final Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * All seven providers are stored without being resolved, so building the factory touches no
   * dependency.
   */
  public NotifyMeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotifyMeUseCase> notifyMeUseCaseProvider,
      Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notifyMeUseCaseProvider = notifyMeUseCaseProvider;
    this.newsletterSubscriptionUseCaseProvider = newsletterSubscriptionUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NotifyMeViewModel get() {
    // Resolution runs left to right in constructor order: saved state, notify-me use case,
    // newsletter use case, analytics, feature switch, user repository and settings repository. If
    // a provider throws, the call stops before the view model is built.
    return newInstance(savedStateHandleProvider.get(), notifyMeUseCaseProvider.get(), newsletterSubscriptionUseCaseProvider.get(), analyticsHelperProvider.get(), featureSwitchProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Wraps the providers in a new factory on each call.
   */
  public static NotifyMeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotifyMeUseCase> notifyMeUseCaseProvider,
      Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotifyMeViewModel_Factory(savedStateHandleProvider, notifyMeUseCaseProvider, newsletterSubscriptionUseCaseProvider, analyticsHelperProvider, featureSwitchProvider, userRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * SettingsRepository also feeds NotifyMeUseCase, and FeatureSwitch also feeds the dialog
   * fragment, so whether instances are shared depends on their bindings.
   */
  public static NotifyMeViewModel newInstance(SavedStateHandle savedStateHandle,
      NotifyMeUseCase notifyMeUseCase,
      NewsletterSubscriptionUseCase newsletterSubscriptionUseCase, AnalyticsHelper analyticsHelper,
      FeatureSwitch featureSwitch, UserRepository userRepository,
      SettingsRepository settingsRepository) {
    return new NotifyMeViewModel(savedStateHandle, notifyMeUseCase, newsletterSubscriptionUseCase, analyticsHelper, featureSwitch, userRepository, settingsRepository);
  }
}
