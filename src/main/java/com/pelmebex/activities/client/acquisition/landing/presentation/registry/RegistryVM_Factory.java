/*
 * Builds RegistryVM instances for Dagger from seven Providers captured once at construction.
 * create() wraps the providers in a factory, and get() asks every provider for a value at call
 * time. It hands those values in a fixed order to newInstance(), which calls the RegistryVM
 * constructor directly. Nothing is cached, so each get() yields a new view model, while whether
 * its dependencies are shared depends only on what each provider returns.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation.registry;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.client.acquisition.landing.domain.AcquisitionLandingAnalytics;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.create.CreateObfuscatedAccountUseCase;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.data.local.LocalSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistryVM_Factory implements Factory<RegistryVM> {
  /**
   * Supplies the SavedStateHandle passed first to the view model; it is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalSettingsRepository> settingsRepositoryProvider;

  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CreateObfuscatedAccountUseCase> createAccountUseCaseProvider;

  private final Provider<AcquisitionLandingAnalytics> acquisitionLandingAnalyticsProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies;
   * the parameter order here, in create() and in newInstance() must stay aligned with the
   * RegistryVM constructor.
   */
  public RegistryVM_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalSettingsRepository> settingsRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateObfuscatedAccountUseCase> createAccountUseCaseProvider,
      Provider<AcquisitionLandingAnalytics> acquisitionLandingAnalyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.acquisitionLandingAnalyticsProvider = acquisitionLandingAnalyticsProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public RegistryVM get() {
    // Resolves all seven providers left to right on every call, so two get() calls produce two
    // RegistryVM objects and seven provider lookups each; a provider that throws stops creation
    // before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), settingsRepositoryProvider.get(), getRegistryConfigUseCaseProvider.get(), userRepositoryProvider.get(), createAccountUseCaseProvider.get(), acquisitionLandingAnalyticsProvider.get(), remoteConfigManagerProvider.get());
  }

  public static RegistryVM_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalSettingsRepository> settingsRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CreateObfuscatedAccountUseCase> createAccountUseCaseProvider,
      Provider<AcquisitionLandingAnalytics> acquisitionLandingAnalyticsProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new RegistryVM_Factory(savedStateHandleProvider, settingsRepositoryProvider, getRegistryConfigUseCaseProvider, userRepositoryProvider, createAccountUseCaseProvider, acquisitionLandingAnalyticsProvider, remoteConfigManagerProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build a RegistryVM without any Provider;
   * the arguments pass through to the constructor unchanged.
   */
  public static RegistryVM newInstance(SavedStateHandle savedStateHandle,
      LocalSettingsRepository settingsRepository,
      GetRegistryConfigUseCase getRegistryConfigUseCase, UserRepository userRepository,
      CreateObfuscatedAccountUseCase createAccountUseCase,
      AcquisitionLandingAnalytics acquisitionLandingAnalytics,
      RemoteConfigManager remoteConfigManager) {
    return new RegistryVM(savedStateHandle, settingsRepository, getRegistryConfigUseCase, userRepository, createAccountUseCase, acquisitionLandingAnalytics, remoteConfigManager);
  }
}
