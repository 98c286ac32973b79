/*
 * Builds a SaveSubscriptionUseCase from a SubscriptionRepo, a UserRepository and a
 * RefreshCustomerDataUseCase. The constructor or the static create stores the three providers.
 * get() asks each provider for a value and hands them to newInstance, which calls the use case
 * constructor. Every get() therefore returns a new SaveSubscriptionUseCase, while whether its
 * dependencies are shared is left to the providers.
 */
package com.pelmebex.activities.client.subscriptions.domain.usecases;

import com.pelmebex.activities.client.subscriptions.domain.SubscriptionRepo;
import com.pelmebex.activities.customer.domain.repository.UserRepository;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSubscriptionUseCase_Factory implements Factory<SaveSubscriptionUseCase> {
  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  public SaveSubscriptionUseCase_Factory(Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
  }

  @Override
  public SaveSubscriptionUseCase get() {
    // Argument order must match newInstance: repo, user repository, refresh use case. The three
    // types differ, so a swap fails to compile rather than miswiring.
    return newInstance(subscriptionRepoProvider.get(), userRepositoryProvider.get(), refreshCustomerDataUseCaseProvider.get());
  }

  public static SaveSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    return new SaveSubscriptionUseCase_Factory(subscriptionRepoProvider, userRepositoryProvider, refreshCustomerDataUseCaseProvider);
  }

  /**
   * Usable without providers when the caller already holds resolved dependencies.
   */
  public static SaveSubscriptionUseCase newInstance(SubscriptionRepo subscriptionRepo,
      UserRepository userRepository, RefreshCustomerDataUseCase refreshCustomerDataUseCase) {
    return new SaveSubscriptionUseCase(subscriptionRepo, userRepository, refreshCustomerDataUseCase);
  }
}
