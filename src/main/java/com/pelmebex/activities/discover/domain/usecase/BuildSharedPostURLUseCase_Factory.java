/*
 * Supplies BuildSharedPostURLUseCase to Dagger by combining a SettingsRepository and an
 * Environment taken from two providers. get() resolves both providers on every call and hands the
 * results to newInstance, which calls the constructor. create() only wraps the providers and
 * resolves nothing.
 */
package com.pelmebex.activities.discover.domain.usecase;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BuildSharedPostURLUseCase_Factory implements Factory<BuildSharedPostURLUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Environment> environmentBaseProvider;

  public BuildSharedPostURLUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Environment> environmentBaseProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.environmentBaseProvider = environmentBaseProvider;
  }

  @Override
  public BuildSharedPostURLUseCase get() {
    // The settings repository is resolved before the environment, which matches the constructor's
    // parameter order; the two types differ, so swapping them would not compile.
    return newInstance(settingsRepositoryProvider.get(), environmentBaseProvider.get());
  }

  public static BuildSharedPostURLUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Environment> environmentBaseProvider) {
    return new BuildSharedPostURLUseCase_Factory(settingsRepositoryProvider, environmentBaseProvider);
  }

  public static BuildSharedPostURLUseCase newInstance(SettingsRepository settingsRepository,
      Environment environmentBase) {
    return new BuildSharedPostURLUseCase(settingsRepository, environmentBase);
  }
}
