/*
 * Builds DeleteCustomerBirthdateUseCase objects from a single user repository provider. Each get()
 * resolves that provider and passes the repository to newInstance(), which returns a new use case.
 */
package com.pelmebex.activities.customer.domain.usecase.modify;

import com.pelmebex.activities.customer.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCustomerBirthdateUseCase_Factory implements Factory<DeleteCustomerBirthdateUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteCustomerBirthdateUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteCustomerBirthdateUseCase get() {
    // The repository is fetched again on each call. A provider that returns a shared repository
    // makes every use case use that same repository.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteCustomerBirthdateUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteCustomerBirthdateUseCase_Factory(userRepositoryProvider);
  }

  public static DeleteCustomerBirthdateUseCase newInstance(UserRepository userRepository) {
    return new DeleteCustomerBirthdateUseCase(userRepository);
  }
}
