/*
 * Supplies CleanUpCommsUseCase objects through Dagger's Factory contract. The two providers are
 * stored when the factory is built. Each get() call pulls a communication repository and a user
 * repository from them and hands both to newInstance, which calls the use case constructor.
 */
package com.pelmebex.activities.commsbanner.domain;

import com.pelmebex.activities.customer.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanUpCommsUseCase_Factory implements Factory<CleanUpCommsUseCase> {
  private final Provider<CommunicationRepo> communicationRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CleanUpCommsUseCase_Factory(Provider<CommunicationRepo> communicationRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.communicationRepoProvider = communicationRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CleanUpCommsUseCase get() {
    // Providers are read on every call rather than at construction, so the bindings behind them
    // decide whether repeated calls share repository instances.
    return newInstance(communicationRepoProvider.get(), userRepositoryProvider.get());
  }

  public static CleanUpCommsUseCase_Factory create(Provider<CommunicationRepo> communicationRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CleanUpCommsUseCase_Factory(communicationRepoProvider, userRepositoryProvider);
  }

  public static CleanUpCommsUseCase newInstance(CommunicationRepo communicationRepo,
      UserRepository userRepository) {
    return new CleanUpCommsUseCase(communicationRepo, userRepository);
  }
}
