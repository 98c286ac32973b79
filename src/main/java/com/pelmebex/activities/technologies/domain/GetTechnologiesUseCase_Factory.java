/*
 * Creates GetTechnologiesUseCase objects for Dagger from a TechnologiesService and a
 * SettingsRepository. Both are held as providers and resolved only inside get, which passes them
 * to newInstance. newInstance calls the constructor directly, so it can build the use case without
 * any provider.
 */
package com.pelmebex.activities.technologies.domain;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTechnologiesUseCase_Factory implements Factory<GetTechnologiesUseCase> {
  private final Provider<TechnologiesService> serviceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetTechnologiesUseCase_Factory(Provider<TechnologiesService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetTechnologiesUseCase get() {
    // The service is resolved before the repository, matching the constructor's parameter order.
    // Each call builds a new use case.
    return newInstance(serviceProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetTechnologiesUseCase_Factory create(Provider<TechnologiesService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetTechnologiesUseCase_Factory(serviceProvider, settingsRepositoryProvider);
  }

  public static GetTechnologiesUseCase newInstance(TechnologiesService service,
      SettingsRepository settingsRepository) {
    return new GetTechnologiesUseCase(service, settingsRepository);
  }
}
