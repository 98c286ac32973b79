/*
 * Builds GetMyAccountHelpUseCase objects from providers of the settings, user and help
 * repositories. The constructor or create() stores the three providers. get() reads one value from
 * each, in settings, user, help order, and passes them to newInstance(), which calls the use case
 * constructor directly.
 */
package com.pelmebex.activities.client.myaccount.domain;

import com.pelmebex.activities.client.help.domain.HelpRepository;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyAccountHelpUseCase_Factory implements Factory<GetMyAccountHelpUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  public GetMyAccountHelpUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
  }

  /**
   * Each call asks all three providers again and returns a new use case, so whether two use cases
   * share a repository depends on how each provider is scoped.
   */
  @Override
  public GetMyAccountHelpUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), helpRepositoryProvider.get());
  }

  public static GetMyAccountHelpUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider) {
    return new GetMyAccountHelpUseCase_Factory(settingsRepositoryProvider, userRepositoryProvider, helpRepositoryProvider);
  }

  /**
   * Callers that already hold the three repositories can build the use case here without wrapping
   * them in providers.
   */
  public static GetMyAccountHelpUseCase newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, HelpRepository helpRepository) {
    return new GetMyAccountHelpUseCase(settingsRepository, userRepository, helpRepository);
  }
}
