/*
 * Creates GetPersonalDataConfigUseCase objects from four providers covering settings, phone
 * prefixes, online configuration and user data. get() asks each provider for a value in declared
 * order and hands the values to newInstance, which calls the use case constructor. create() only
 * wraps the factory's own constructor. No instance is cached, so each get() returns a new use
 * case.
 */
package com.pelmebex.activities.client.account.personaldata.domain;

import com.pelmebex.activities.client.config.domain.service.OnlineConfigurationService;
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPersonalDataConfigUseCase_Factory implements Factory<GetPersonalDataConfigUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PhonePrefixesRepo> phonePrefixesRepoProvider;

  private final Provider<OnlineConfigurationService> onlineConfigurationServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetPersonalDataConfigUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<OnlineConfigurationService> onlineConfigurationServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.phonePrefixesRepoProvider = phonePrefixesRepoProvider;
    this.onlineConfigurationServiceProvider = onlineConfigurationServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * If any provider fails, get() fails too, and the providers after it are not asked.
   */
  @Override
  public GetPersonalDataConfigUseCase get() {
    return newInstance(settingsRepositoryProvider.get(), phonePrefixesRepoProvider.get(), onlineConfigurationServiceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call. The factory stores the providers without calling them.
   */
  public static GetPersonalDataConfigUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<OnlineConfigurationService> onlineConfigurationServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPersonalDataConfigUseCase_Factory(settingsRepositoryProvider, phonePrefixesRepoProvider, onlineConfigurationServiceProvider, userRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the use case without
   * providers. The parameter order matches the use case constructor.
   */
  public static GetPersonalDataConfigUseCase newInstance(SettingsRepository settingsRepository,
      PhonePrefixesRepo phonePrefixesRepo, OnlineConfigurationService onlineConfigurationService,
      UserRepository userRepository) {
    return new GetPersonalDataConfigUseCase(settingsRepository, phonePrefixesRepo, onlineConfigurationService, userRepository);
  }
}
