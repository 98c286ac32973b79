/*
 * Builds a GetSubscriptionConfigUseCase from a SubscriptionRepo and a RefreshCustomerDataUseCase.
 * The two Provider fields are set once, through the constructor or create. Each get() call pulls
 * one value from each provider and passes them to newInstance, which constructs a fresh use case.
 */
package com.pelmebex.activities.client.subscriptions.domain.usecases;

import com.pelmebex.activities.client.subscriptions.domain.SubscriptionRepo;
import com.pelmebex.activities.customer.domain.usecase.RefreshCustomerDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionConfigUseCase_Factory implements Factory<GetSubscriptionConfigUseCase> {
  private final Provider<SubscriptionRepo> subscriptionRepoProvider;

  private final Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider;

  public GetSubscriptionConfigUseCase_Factory(
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    this.subscriptionRepoProvider = subscriptionRepoProvider;
    this.refreshCustomerDataUseCaseProvider = refreshCustomerDataUseCaseProvider;
  }

  @Override
  public GetSubscriptionConfigUseCase get() {
    // The providers are asked only here, not when the factory is built, so a factory can exist
    // before its dependencies can be supplied; the order is repo, then refresh use case.
    return newInstance(subscriptionRepoProvider.get(), refreshCustomerDataUseCaseProvider.get());
  }

  public static GetSubscriptionConfigUseCase_Factory create(
      Provider<SubscriptionRepo> subscriptionRepoProvider,
      Provider<RefreshCustomerDataUseCase> refreshCustomerDataUseCaseProvider) {
    return new GetSubscriptionConfigUseCase_Factory(subscriptionRepoProvider, refreshCustomerDataUseCaseProvider);
  }

  public static GetSubscriptionConfigUseCase newInstance(SubscriptionRepo subscriptionRepo,
      RefreshCustomerDataUseCase refreshCustomerDataUseCase) {
    return new GetSubscriptionConfigUseCase(subscriptionRepo, refreshCustomerDataUseCase);
  }
}
