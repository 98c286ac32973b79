/*
 * Creates DeleteAccountUseCase objects for Dagger from a UserRepository provider and a
 * LogoutUseCase provider. The constructor only stores the providers. get resolves the repository
 * first and then the logout use case, and hands both to newInstance. newInstance calls the use
 * case constructor, so every get returns a fresh use case.
 */
package com.pelmebex.activities.client.account.delete.domain;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public DeleteAccountUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(userRepositoryProvider.get(), logoutUseCaseProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new DeleteAccountUseCase_Factory(userRepositoryProvider, logoutUseCaseProvider);
  }

  /**
   * Static route for callers that already hold both dependencies, skipping the providers.
   */
  public static DeleteAccountUseCase newInstance(UserRepository userRepository,
      LogoutUseCase logoutUseCase) {
    return new DeleteAccountUseCase(userRepository, logoutUseCase);
  }
}
