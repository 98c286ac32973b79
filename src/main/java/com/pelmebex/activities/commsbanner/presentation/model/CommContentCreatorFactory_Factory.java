/*
 * Provides CommContentCreatorFactory objects built from a settings repository and a user
 * repository. get() resolves both providers on each call and passes them, settings first, to
 * newInstance, which calls the constructor.
 */
package com.pelmebex.activities.commsbanner.presentation.model;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommContentCreatorFactory_Factory implements Factory<CommContentCreatorFactory> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CommContentCreatorFactory_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CommContentCreatorFactory get() {
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CommContentCreatorFactory_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CommContentCreatorFactory_Factory(settingsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Code that already holds both repositories can build the factory here without providers. The
   * argument order must stay settings then user to match the constructor.
   */
  public static CommContentCreatorFactory newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository) {
    return new CommContentCreatorFactory(settingsRepository, userRepository);
  }
}
