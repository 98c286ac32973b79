/*
 * Builds CreateAccountVM instances for Dagger. The factory keeps a provider of
 * GetRegistryConfigUseCase, and each get call takes a use case from it and passes it through
 * newInstance to the view model constructor.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view;

import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountVM_Factory implements Factory<CreateAccountVM> {
  private final Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider;

  public CreateAccountVM_Factory(Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider) {
    this.getRegistryConfigUseCaseProvider = getRegistryConfigUseCaseProvider;
  }

  @Override
  public CreateAccountVM get() {
    // A new view model is built on every call. Whether the use case is shared or new is up to the
    // provider's binding.
    return newInstance(getRegistryConfigUseCaseProvider.get());
  }

  public static CreateAccountVM_Factory create(
      Provider<GetRegistryConfigUseCase> getRegistryConfigUseCaseProvider) {
    return new CreateAccountVM_Factory(getRegistryConfigUseCaseProvider);
  }

  public static CreateAccountVM newInstance(GetRegistryConfigUseCase getRegistryConfigUseCase) {
    return new CreateAccountVM(getRegistryConfigUseCase);
  }
}
