/*
 * Produces GetWhatsNewUrlUseCase instances for Dagger from a provider of the SettingsRepository in
 * the client.choosecountry.domain package. Each get() call makes a new use case, while whether the
 * repository is shared depends on its binding.
 */
package com.pelmebex.activities.whatsnew.domain.usecases;

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWhatsNewUrlUseCase_Factory implements Factory<GetWhatsNewUrlUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public GetWhatsNewUrlUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetWhatsNewUrlUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  public static GetWhatsNewUrlUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new GetWhatsNewUrlUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static GetWhatsNewUrlUseCase newInstance(SettingsRepository settingsRepository) {
    return new GetWhatsNewUrlUseCase(settingsRepository);
  }
}
