/*
 * Creates a SubscriptionRepoImpl for Dagger from five providers: a labels API, a newsletter API, a
 * settings repository, a user repository and a Boolean tablet-mode flag. The providers are stored
 * by the constructor or by create. Each get resolves all five in constructor order and passes them
 * to newInstance, which builds a new repository. The flag comes boxed from its provider and is
 * unboxed into a primitive boolean on the way in.
 */
package com.pelmebex.activities.client.subscriptions.data;

import com.pelmebex.activities.client.subscriptions.data.remote.NewsletterAPI;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionRepoImpl_Factory implements Factory<SubscriptionRepoImpl> {
  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<NewsletterAPI> newsletterAPIProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is boxed because Provider holds only reference types, and it is read again on each get.
   */
  private final Provider<Boolean> tabletModeProvider;

  public SubscriptionRepoImpl_Factory(Provider<LabelsApi> labelsApiProvider,
      Provider<NewsletterAPI> newsletterAPIProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Boolean> tabletModeProvider) {
    this.labelsApiProvider = labelsApiProvider;
    this.newsletterAPIProvider = newsletterAPIProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tabletModeProvider = tabletModeProvider;
  }

  @Override
  public SubscriptionRepoImpl get() {
    // Passing tabletModeProvider.get() to the boolean parameter auto-unboxes it, so a provider
    // that returns null throws NullPointerException here and never reaches the repository.
    return newInstance(labelsApiProvider.get(), newsletterAPIProvider.get(), settingsRepositoryProvider.get(), userRepositoryProvider.get(), tabletModeProvider.get());
  }

  public static SubscriptionRepoImpl_Factory create(Provider<LabelsApi> labelsApiProvider,
      Provider<NewsletterAPI> newsletterAPIProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Boolean> tabletModeProvider) {
    return new SubscriptionRepoImpl_Factory(labelsApiProvider, newsletterAPIProvider, settingsRepositoryProvider, userRepositoryProvider, tabletModeProvider);
  }

  /**
   * tabletMode is a primitive boolean, so a caller that uses newInstance directly passes a plain
   * true or false.
   */
  public static SubscriptionRepoImpl newInstance(LabelsApi labelsApi, NewsletterAPI newsletterAPI,
      SettingsRepository settingsRepository, UserRepository userRepository, boolean tabletMode) {
    return new SubscriptionRepoImpl(labelsApi, newsletterAPI, settingsRepository, userRepository, tabletMode);
  }
}
