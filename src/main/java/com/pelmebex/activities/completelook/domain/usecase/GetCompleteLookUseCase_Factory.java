/*
 * Builds GetCompleteLookUseCase objects for dependency injection. create stores a provider for the
 * complete-look service and one for the settings repository. Each get call resolves both providers
 * and passes the results to newInstance, which calls the use case constructor.
 */
package com.pelmebex.activities.completelook.domain.usecase;

import com.pelmebex.activities.completelook.domain.remote.CompleteLookService;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompleteLookUseCase_Factory implements Factory<GetCompleteLookUseCase> {
  private final Provider<CompleteLookService> serviceProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetCompleteLookUseCase_Factory(Provider<CompleteLookService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetCompleteLookUseCase get() {
    // Both providers are asked again on every call, so whether two use cases share a service or
    // repository depends on how those providers are scoped.
    return newInstance(serviceProvider.get(), settingsRepositoryProvider.get());
  }

  public static GetCompleteLookUseCase_Factory create(Provider<CompleteLookService> serviceProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetCompleteLookUseCase_Factory(serviceProvider, settingsRepositoryProvider);
  }

  public static GetCompleteLookUseCase newInstance(CompleteLookService service,
      SettingsRepository settingsRepository) {
    return new GetCompleteLookUseCase(service, settingsRepository);
  }
}
