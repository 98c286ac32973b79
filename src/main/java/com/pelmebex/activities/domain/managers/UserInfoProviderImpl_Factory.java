/*
 * Supplies UserInfoProviderImpl instances from a single settings repository provider. The
 * repository is resolved on each get() call, and newInstance builds directly from an
 * already-resolved repository.
 */
package com.pelmebex.activities.domain.managers;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoProviderImpl_Factory implements Factory<UserInfoProviderImpl> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public UserInfoProviderImpl_Factory(Provider<SettingsRepository> settingsRepositoryProvider) {  
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public UserInfoProviderImpl get() {  
    // Each call builds a new UserInfoProviderImpl; whether the repository is shared depends on its
    // provider's scope.
    return new UserInfoProviderImpl(settingsRepositoryProvider.get());
  }

  public static UserInfoProviderImpl_Factory create(Provider<SettingsRepository> settingsRepositoryProvider) {  
    return new UserInfoProviderImpl_Factory(settingsRepositoryProvider);
  }

  public static UserInfoProviderImpl newInstance(SettingsRepository settingsRepository) {  
    return new UserInfoProviderImpl(settingsRepository);
  }
}
