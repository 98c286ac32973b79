/*
 * Constructs the newsletter subscription use case from five collaborators: settings, preferences,
 * the subscription service, a customer-data refresh use case and the user repository. The
 * constructor and create only keep the providers. get() resolves every provider in the
 * constructor's parameter order and passes the results to newInstance, which calls the use case
 * constructor. Each get() therefore yields a new use case, while whether its collaborators are
 * shared depends on their own bindings.
 */
package com.pelmebex.activities.client.newslettersubscription.domain;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;
import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterSubscriptionUseCase_Factory implements Factory<NewsletterSubscriptionUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The service is requested by its NewsletterSubscriptionService type, so whichever binding the
   * graph holds for that type is injected here.
   */
  private final Provider<NewsletterSubscriptionService> newsletterSubscriptionServiceProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewsletterSubscriptionUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NewsletterSubscriptionService> newsletterSubscriptionServiceProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.newsletterSubscriptionServiceProvider = newsletterSubscriptionServiceProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Providers are called left to right; if one throws, the later ones are skipped and no use case
   * is created.
   */
  @Override
  public NewsletterSubscriptionUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), preferencesHelperProvider.get(), newsletterSubscriptionServiceProvider.get(), refreshCustomerDataUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static NewsletterSubscriptionUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NewsletterSubscriptionService> newsletterSubscriptionServiceProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewsletterSubscriptionUseCase_Factory(settingsRepositoryProvider, preferencesHelperProvider, newsletterSubscriptionServiceProvider, refreshCustomerDataUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all five collaborators; nothing in this
   * method checks them for null.
   */
  public static NewsletterSubscriptionUseCase newInstance(SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper,
      NewsletterSubscriptionService newsletterSubscriptionService,
      RefreshCustomerDataUseCase refreshCustomerDataUseCase, UserRepository userRepository) {
    return new NewsletterSubscriptionUseCase(settingsRepository, preferencesHelper, newsletterSubscriptionService, refreshCustomerDataUseCase, userRepository);
  }
}
