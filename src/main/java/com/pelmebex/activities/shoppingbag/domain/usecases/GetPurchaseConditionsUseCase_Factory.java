/*
 * Wires GetPurchaseConditionsUseCase with a settings repository, a remote config manager and a
 * user repository. The constructor and create() only store the three providers. Each get()
 * resolves them in order and passes the results by position through newInstance. Every call yields
 * a new use case.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The added entries for casts, deprecation and field-initialization nullness only quiet tooling
 * warnings. They have no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetPurchaseConditionsUseCase_Factory implements Factory<GetPurchaseConditionsUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetPurchaseConditionsUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPurchaseConditionsUseCase get() {
    // Arguments are evaluated left to right: settings, then remote config, then user repository. A
    // failure in an earlier provider means the later ones are never asked.
    return newInstance(settingsRepositoryProvider.get(), remoteConfigManagerProvider.get(), userRepositoryProvider.get());
  }

  public static GetPurchaseConditionsUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPurchaseConditionsUseCase_Factory(settingsRepositoryProvider, remoteConfigManagerProvider, userRepositoryProvider);
  }

  // Direct construction path for callers holding all three dependencies. Because the parameter
  // types are distinct, passing them in the wrong order will not compile.
  public static GetPurchaseConditionsUseCase newInstance(SettingsRepository settingsRepository,
      RemoteConfigManager remoteConfigManager, UserRepository userRepository) {
    return new GetPurchaseConditionsUseCase(settingsRepository, remoteConfigManager, userRepository);
  }
}
