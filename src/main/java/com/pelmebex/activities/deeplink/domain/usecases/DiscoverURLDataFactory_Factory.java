/*
 * Builds DiscoverURLDataFactory objects for Dagger from three providers: Environment,
 * RemoteConfigManager and SettingsRepository. create() stores the providers in a new factory,
 * get() resolves all three in that order and passes them to newInstance, and newInstance calls the
 * constructor directly. Whether two get() calls share dependencies depends on how those bindings
 * are scoped, not on this class.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverURLDataFactory_Factory implements Factory<DiscoverURLDataFactory> {
  private final Provider<Environment> environmentProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public DiscoverURLDataFactory_Factory(Provider<Environment> environmentProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public DiscoverURLDataFactory get() {
    // Each call resolves every provider again and builds a new DiscoverURLDataFactory, so unscoped
    // bindings give fresh dependencies per call.
    return newInstance(environmentProvider.get(), remoteConfigProvider.get(), settingsRepositoryProvider.get());
  }

  public static DiscoverURLDataFactory_Factory create(
      Provider<Environment> environmentProvider, Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new DiscoverURLDataFactory_Factory(environmentProvider, remoteConfigProvider, settingsRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the object without any providers.
   */
  public static DiscoverURLDataFactory newInstance(Environment environment,
      RemoteConfigManager remoteConfig, SettingsRepository settingsRepository) {
    return new DiscoverURLDataFactory(environment, remoteConfig, settingsRepository);
  }
}
