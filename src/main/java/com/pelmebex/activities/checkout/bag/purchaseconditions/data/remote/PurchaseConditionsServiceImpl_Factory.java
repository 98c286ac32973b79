/*
 * Dagger factory for PurchaseConditionsServiceImpl. get() reads the API from its provider and
 * passes it to newInstance, which calls the constructor. Nothing is cached, so each get() builds a
 * new service.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseConditionsServiceImpl_Factory implements Factory<PurchaseConditionsServiceImpl> {
  private final Provider<PurchaseConditionsAPI> apiProvider;

  public PurchaseConditionsServiceImpl_Factory(Provider<PurchaseConditionsAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PurchaseConditionsServiceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static PurchaseConditionsServiceImpl_Factory create(
      Provider<PurchaseConditionsAPI> apiProvider) {
    return new PurchaseConditionsServiceImpl_Factory(apiProvider);
  }

  /**
   * Can be called directly with an API that is already at hand, without going through a provider.
   */
  public static PurchaseConditionsServiceImpl newInstance(PurchaseConditionsAPI api) {
    return new PurchaseConditionsServiceImpl(api);
  }
}
