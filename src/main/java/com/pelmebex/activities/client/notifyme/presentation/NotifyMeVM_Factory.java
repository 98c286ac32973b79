/*
 * Builds NotifyMeVM instances for dependency injection. The factory keeps six providers, one for
 * each constructor argument. get asks each for a value in constructor order and passes them
 * through newInstance to the constructor. The view model receives both the notify-me and the
 * newsletter use cases, and a tracker rather than an analytics factory. The static create and
 * newInstance let a component build the factory from providers or the view model from ready
 * values.
 */
package com.pelmebex.activities.client.notifyme.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionUseCase;
import com.pelmebex.activities.client.notifyme.domain.NotifyMeUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyMeVM_Factory implements Factory<NotifyMeVM> {
  /**
   * Supplies the androidx SavedStateHandle holding the view model's restorable state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NotifyMeUseCase> notifyMeUseCaseProvider;

  /**
   * The newsletter use case is also injected here, so this view model can reach newsletter
   * subscription as well as notify-me.
   */
  private final Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MangoTracker> trackerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NotifyMeVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotifyMeUseCase> notifyMeUseCaseProvider,
      Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MangoTracker> trackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.notifyMeUseCaseProvider = notifyMeUseCaseProvider;
    this.newsletterSubscriptionUseCaseProvider = newsletterSubscriptionUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Re-queries all six providers on each call and returns a new view model; nothing is cached.
   */
  @Override
  public NotifyMeVM get() {
    return newInstance(savedStateHandleProvider.get(), notifyMeUseCaseProvider.get(), newsletterSubscriptionUseCaseProvider.get(), userRepositoryProvider.get(), trackerProvider.get(), settingsRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving any of them.
   */
  public static NotifyMeVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NotifyMeUseCase> notifyMeUseCaseProvider,
      Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MangoTracker> trackerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NotifyMeVM_Factory(savedStateHandleProvider, notifyMeUseCaseProvider, newsletterSubscriptionUseCaseProvider, userRepositoryProvider, trackerProvider, settingsRepositoryProvider);
  }

  /**
   * The positional arguments must stay in the NotifyMeVM constructor's parameter order.
   */
  public static NotifyMeVM newInstance(SavedStateHandle savedStateHandle,
      NotifyMeUseCase notifyMeUseCase,
      NewsletterSubscriptionUseCase newsletterSubscriptionUseCase, UserRepository userRepository,
      MangoTracker tracker, SettingsRepository settingsRepository) {
    return new NotifyMeVM(savedStateHandle, notifyMeUseCase, newsletterSubscriptionUseCase, userRepository, tracker, settingsRepository);
  }
}
