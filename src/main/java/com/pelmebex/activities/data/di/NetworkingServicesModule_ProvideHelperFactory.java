/*
 * Binds NetworkingServicesModuleHelper by calling provideHelper on the given module instance. It
 * passes a resolved Environment and the settings repository provider itself, not a resolved
 * repository.
 */
package com.pelmebex.activities.data.di;

import com.pelmebex.activities.domain.Environment;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingServicesModule_ProvideHelperFactory implements Factory<NetworkingServicesModuleHelper> {
  private final NetworkingServicesModule module;

  private final Provider<Environment> environmentProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public NetworkingServicesModule_ProvideHelperFactory(NetworkingServicesModule module,
      Provider<Environment> environmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NetworkingServicesModuleHelper get() {
    // The settings provider stays unresolved, so the repository is fetched only when an
    // interceptor is created. Because the module keeps its first helper, the Environment resolved
    // by later get calls is not used.
    return provideHelper(module, environmentProvider.get(), settingsRepositoryProvider);
  }

  public static NetworkingServicesModule_ProvideHelperFactory create(
      NetworkingServicesModule module, Provider<Environment> environmentProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new NetworkingServicesModule_ProvideHelperFactory(module, environmentProvider, settingsRepositoryProvider);
  }

  public static NetworkingServicesModuleHelper provideHelper(NetworkingServicesModule instance,
      Environment environment, Provider<SettingsRepository> settingsRepositoryProvider) {
    // A null helper from the module becomes an immediate failure here, at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideHelper(environment, settingsRepositoryProvider));
  }
}
