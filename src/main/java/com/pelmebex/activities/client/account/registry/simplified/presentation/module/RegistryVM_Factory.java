/*
 * Builds RegistryVM objects from five providers: a settings repository, a registry config use
 * case, an account creation use case, a tracker and a SavedStateHandle. get() reads each provider
 * once, in constructor order, and passes the values to newInstance, which calls the constructor.
 * create wraps the providers in a factory that the graph holds.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module;

import androidx.lifecycle.SavedStateHandle;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;
import com.pelmebex.activities.customer.domain.usecase.create.CreateAccountUseCase;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegistryVM_Factory implements Factory<RegistryVM> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  // In Hilt's view model component, a SavedStateHandle belongs to a single view model, so this
  // provider is read afresh on each get().
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RegistryVM_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RegistryVM get() {
    // The values are passed by position, so their order must match RegistryVM's constructor. A new
    // dependency needs a field, a constructor argument and a slot in create, get and newInstance.
    return newInstance(settingsRepositoryProvider.get(), getRegistryConfigUseCaseProvider.get(), createAccountUseCaseProvider.get(), mangoTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static RegistryVM_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RegistryVM_Factory(settingsRepositoryProvider, getRegistryConfigUseCaseProvider, createAccountUseCaseProvider, mangoTrackerProvider, savedStateHandleProvider);
  }

  // Builds the view model straight from ready values, with no provider involved.
  public static RegistryVM newInstance(SettingsRepository settingsRepository,
      GetRegistryConfigUseCase getRegistryConfigUseCase,
      CreateAccountUseCase createAccountUseCase, MangoTracker mangoTracker,
      SavedStateHandle savedStateHandle) {
    return new RegistryVM(settingsRepository, getRegistryConfigUseCase, createAccountUseCase, mangoTracker, savedStateHandle);
  }
}
