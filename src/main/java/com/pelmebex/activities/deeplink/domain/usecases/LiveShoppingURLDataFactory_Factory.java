/*
 * Supplies LiveShoppingURLDataFactory objects to Dagger from providers of Environment,
 * RemoteConfigManager and SettingsRepository. The static create() wraps those providers, get()
 * resolves them in that order on each call, and newInstance passes the results straight to the
 * constructor. Any sharing of the resolved values between calls comes from the providers' own
 * scoping.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveShoppingURLDataFactory_Factory implements Factory<LiveShoppingURLDataFactory> {
  private final Provider<Environment> environmentProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public LiveShoppingURLDataFactory_Factory(Provider<Environment> environmentProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public LiveShoppingURLDataFactory get() {
    // A new LiveShoppingURLDataFactory is built on every call; the argument order must match the
    // constructor and newInstance.
    return newInstance(environmentProvider.get(), remoteConfigProvider.get(), settingsRepositoryProvider.get());
  }

  public static LiveShoppingURLDataFactory_Factory create(
      Provider<Environment> environmentProvider, Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new LiveShoppingURLDataFactory_Factory(environmentProvider, remoteConfigProvider, settingsRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely when the caller already has concrete dependencies.
   */
  public static LiveShoppingURLDataFactory newInstance(Environment environment,
      RemoteConfigManager remoteConfig, SettingsRepository settingsRepository) {
    return new LiveShoppingURLDataFactory(environment, remoteConfig, settingsRepository);
  }
}
