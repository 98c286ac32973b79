/*
 * Supplies ModifyCustomerParamsUseCase instances to Dagger from a single UserRepository provider.
 * The constructor or the static create only stores that provider. Each get() call asks the
 * provider for a repository and builds a new use case from it through newInstance.
 */
package com.pelmebex.activities.customer.domain.usecase;

import com.pelmebex.activities.customer.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyCustomerParamsUseCase_Factory implements Factory<ModifyCustomerParamsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ModifyCustomerParamsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ModifyCustomerParamsUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ModifyCustomerParamsUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ModifyCustomerParamsUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved. get() also goes through this
   * method, so it is the only place that calls the use case constructor.
   */
  public static ModifyCustomerParamsUseCase newInstance(UserRepository userRepository) {
    return new ModifyCustomerParamsUseCase(userRepository);
  }
}
