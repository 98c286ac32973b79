/*
 * Builds SimplifiedRegistryVM objects for the dependency graph: get() pulls a SettingsRepository
 * from the held provider and passes it to newInstance, which calls the constructor, so each get()
 * returns a new view model.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimplifiedRegistryVM_Factory implements Factory<SimplifiedRegistryVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public SimplifiedRegistryVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SimplifiedRegistryVM get() {
    // The provider is read on every call, so its own scoping decides whether view models share one
    // repository.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static SimplifiedRegistryVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new SimplifiedRegistryVM_Factory(settingsRepositoryProvider);
  }

  // Builds the view model straight from a ready repository, without going through a provider.
  public static SimplifiedRegistryVM newInstance(SettingsRepository settingsRepository) {
    return new SimplifiedRegistryVM(settingsRepository);
  }
}
