/*
 * Builds LoyaltyServiceImpl for Dagger. Each get() pulls a LoyaltyAPI and a UserRepository from
 * the two providers and passes them to newInstance, which calls the constructor directly. create
 * just wraps the providers, and nothing is cached here, so any reuse of instances depends on the
 * providers supplied.
 */
package com.pelmebex.activities.client.loyalty.data.remote;

import dagger.internal.Factory;

import com.pelmebex.activities.customer.domain.repository.UserRepository;
import javax.inject.Provider;

public final class LoyaltyServiceImpl_Factory implements Factory<LoyaltyServiceImpl> {
  private final Provider<LoyaltyAPI> loyaltyAPIProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoyaltyServiceImpl_Factory(Provider<LoyaltyAPI> loyaltyAPIProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.loyaltyAPIProvider = loyaltyAPIProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoyaltyServiceImpl get() {
    return newInstance(loyaltyAPIProvider.get(), userRepositoryProvider.get());
  }

  public static LoyaltyServiceImpl_Factory create(Provider<LoyaltyAPI> loyaltyAPIProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoyaltyServiceImpl_Factory(loyaltyAPIProvider, userRepositoryProvider);
  }

  public static LoyaltyServiceImpl newInstance(LoyaltyAPI loyaltyAPI,
      UserRepository userRepository) {
    return new LoyaltyServiceImpl(loyaltyAPI, userRepository);
  }
}
