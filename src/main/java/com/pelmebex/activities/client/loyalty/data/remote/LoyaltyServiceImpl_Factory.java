package com.pelmebex.activities.client.loyalty.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() resolves the LoyaltyAPI provider again and builds a new
 * LoyaltyServiceImpl.
 */
public final class LoyaltyServiceImpl_Factory implements Factory<LoyaltyServiceImpl> {
  private final Provider<LoyaltyAPI> loyaltyAPIProvider;

  public LoyaltyServiceImpl_Factory(Provider<LoyaltyAPI> loyaltyAPIProvider) {
    this.loyaltyAPIProvider = loyaltyAPIProvider;
  }

  @Override
  public LoyaltyServiceImpl get() {
    return newInstance(loyaltyAPIProvider.get());
  }

  public static LoyaltyServiceImpl_Factory create(Provider<LoyaltyAPI> loyaltyAPIProvider) {
    return new LoyaltyServiceImpl_Factory(loyaltyAPIProvider);
  }

  /**
   * Builds directly from an API instance, without going through a provider.
   */
  public static LoyaltyServiceImpl newInstance(LoyaltyAPI loyaltyAPI) {
    return new LoyaltyServiceImpl(loyaltyAPI);
  }
}
