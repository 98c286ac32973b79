/*
 * Builds ModifyCustomerUseCase objects from two providers: the user repository and the use case
 * that refreshes customer data. The constructor or create() stores both providers. Each get()
 * resolves them and passes the values to newInstance(), which calls the ModifyCustomerUseCase
 * constructor, so every call returns a new use case.
 */
package com.pelmebex.activities.customer.domain.usecase.modify;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyCustomerUseCase_Factory implements Factory<ModifyCustomerUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  public ModifyCustomerUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
  }

  @Override
  public ModifyCustomerUseCase get() {
    // The repository provider is resolved before the refresh use case provider, following Java's
    // left-to-right argument order.
    return newInstance(userRepositoryProvider.get(), refreshCustomerDataUseCaseProvider.get());
  }

  public static ModifyCustomerUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    return new ModifyCustomerUseCase_Factory(userRepositoryProvider, refreshCustomerDataUseCaseProvider);
  }

  public static ModifyCustomerUseCase newInstance(UserRepository userRepository,
      RefreshCustomerDataUseCase refreshCustomerDataUseCase) {
    // Static entry point for building the use case from dependencies that have already been
    // resolved.
    return new ModifyCustomerUseCase(userRepository, refreshCustomerDataUseCase);
  }
}
