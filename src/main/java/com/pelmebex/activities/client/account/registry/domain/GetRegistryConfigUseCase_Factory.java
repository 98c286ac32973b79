/*
 * Builds GetRegistryConfigUseCase instances for Dagger from providers of settings, phone prefixes
 * and online configuration. create() only stores the providers, and no dependency is resolved
 * until get(). get() resolves all three on every call and passes them to newInstance, so every
 * call returns a new use case.
 */
package com.pelmebex.activities.client.account.registry.domain;

import com.pelmebex.activities.client.config.domain.service.OnlineConfigurationService;
import com.pelmebex.activities.client.phoneprefixes.domain.PhonePrefixesRepo;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegistryConfigUseCase_Factory implements Factory<GetRegistryConfigUseCase> {
  /**
   * Providers are held instead of instances, so each dependency is resolved lazily on each get()
   * under that dependency's own binding.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PhonePrefixesRepo> phonePrefixesRepoProvider;

  private final Provider<OnlineConfigurationService> onlineConfigurationServiceProvider;

  public GetRegistryConfigUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<OnlineConfigurationService> onlineConfigurationServiceProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.phonePrefixesRepoProvider = phonePrefixesRepoProvider;
    this.onlineConfigurationServiceProvider = onlineConfigurationServiceProvider;
  }

  @Override
  public GetRegistryConfigUseCase get() {
    // Java evaluates these arguments left to right. SettingsRepository is resolved first, and if
    // it throws, the other two are never requested.
    return newInstance(settingsRepositoryProvider.get(), phonePrefixesRepoProvider.get(), onlineConfigurationServiceProvider.get());
  }

  public static GetRegistryConfigUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PhonePrefixesRepo> phonePrefixesRepoProvider,
      Provider<OnlineConfigurationService> onlineConfigurationServiceProvider) {
    return new GetRegistryConfigUseCase_Factory(settingsRepositoryProvider, phonePrefixesRepoProvider, onlineConfigurationServiceProvider);
  }

  /**
   * The argument order must match the use case constructor: settings, prefixes, then online
   * configuration.
   */
  public static GetRegistryConfigUseCase newInstance(SettingsRepository settingsRepository,
      PhonePrefixesRepo phonePrefixesRepo, OnlineConfigurationService onlineConfigurationService) {
    return new GetRegistryConfigUseCase(settingsRepository, phonePrefixesRepo, onlineConfigurationService);
  }
}
