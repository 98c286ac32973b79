/*
 * Builds LoadThisOrThatUseCase objects for Dagger from two providers, one for SettingsRepository
 * and one for ThisOrThatRepository. The instance path pulls a value from each provider on every
 * get call. The static newInstance lets callers that already hold both repositories skip the
 * providers.
 */
package com.pelmebex.activities.thisorthat.domain.usecases;

import com.pelmebex.activities.thisorthat.domain.repository.ThisOrThatRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoadThisOrThatUseCase_Factory implements Factory<LoadThisOrThatUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<ThisOrThatRepository> thisOrThatRepositoryProvider;

  public LoadThisOrThatUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ThisOrThatRepository> thisOrThatRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.thisOrThatRepositoryProvider = thisOrThatRepositoryProvider;
  }

  @Override
  public LoadThisOrThatUseCase get() {
    // Providers are read in constructor-parameter order, settings first and then the repository.
    // Whether each call yields a new or a shared object depends on how each provider's binding is
    // scoped.
    return newInstance(settingsRepositoryProvider.get(), thisOrThatRepositoryProvider.get());
  }

  public static LoadThisOrThatUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ThisOrThatRepository> thisOrThatRepositoryProvider) {
    return new LoadThisOrThatUseCase_Factory(settingsRepositoryProvider, thisOrThatRepositoryProvider);
  }

  public static LoadThisOrThatUseCase newInstance(SettingsRepository settingsRepository,
      ThisOrThatRepository thisOrThatRepository) {
    return new LoadThisOrThatUseCase(settingsRepository, thisOrThatRepository);
  }
}
