/*
 * Builds NewsletterSubscriptionVM instances for dependency injection. The factory keeps one
 * provider for each constructor argument. get asks every provider for a value in constructor order
 * and passes the results to newInstance, which calls the constructor. The static create and
 * newInstance let a component build the factory from providers, or build the view model from
 * values it already holds.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionDialogAnalyticsFactory;
import com.pelmebex.activities.client.newslettersubscription.domain.NewsletterSubscriptionUseCase;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterSubscriptionVM_Factory implements Factory<NewsletterSubscriptionVM> {
  /**
   * The androidx SavedStateHandle through which the view model reads and writes state that can be
   * restored.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Provides the analytics factory the dialog view model uses, rather than a tracker.
   */
  private final Provider<NewsletterSubscriptionDialogAnalyticsFactory> newsletterSubscriptionDialogAnalyticsFactoryProvider;

  public NewsletterSubscriptionVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NewsletterSubscriptionDialogAnalyticsFactory> newsletterSubscriptionDialogAnalyticsFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.newsletterSubscriptionUseCaseProvider = newsletterSubscriptionUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.newsletterSubscriptionDialogAnalyticsFactoryProvider = newsletterSubscriptionDialogAnalyticsFactoryProvider;
  }

  /**
   * Nothing is cached here: each call queries all five providers again and constructs a new view
   * model.
   */
  @Override
  public NewsletterSubscriptionVM get() {
    return newInstance(savedStateHandleProvider.get(), newsletterSubscriptionUseCaseProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), newsletterSubscriptionDialogAnalyticsFactoryProvider.get());
  }

  /**
   * Wraps the providers only; no value is requested until get is called.
   */
  public static NewsletterSubscriptionVM_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NewsletterSubscriptionUseCase> newsletterSubscriptionUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<NewsletterSubscriptionDialogAnalyticsFactory> newsletterSubscriptionDialogAnalyticsFactoryProvider) {
    return new NewsletterSubscriptionVM_Factory(savedStateHandleProvider, newsletterSubscriptionUseCaseProvider, userRepositoryProvider, settingsRepositoryProvider, newsletterSubscriptionDialogAnalyticsFactoryProvider);
  }

  /**
   * The positional arguments follow the view model constructor's parameter order, so a change to
   * that constructor must be mirrored here.
   */
  public static NewsletterSubscriptionVM newInstance(SavedStateHandle savedStateHandle,
      NewsletterSubscriptionUseCase newsletterSubscriptionUseCase,
      UserRepository userRepository, SettingsRepository settingsRepository,
      NewsletterSubscriptionDialogAnalyticsFactory newsletterSubscriptionDialogAnalyticsFactory) {
    return new NewsletterSubscriptionVM(savedStateHandle, newsletterSubscriptionUseCase, userRepository, settingsRepository, newsletterSubscriptionDialogAnalyticsFactory);
  }
}
