/*
 * Supplies BagServiceImpl to Dagger from a BagAPI provider and a ProductApi provider captured at
 * construction. Each get resolves both and passes them to newInstance, which builds a new service.
 * create only stores the providers.
 */
package com.pelmebex.activities.checkout.bag.data.remote;

import com.pelmebex.product.data.remote.ProductApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BagServiceImpl_Factory implements Factory<BagServiceImpl> {
  private final Provider<BagAPI> bagAPIProvider;

  private final Provider<ProductApi> productApiProvider;

  public BagServiceImpl_Factory(Provider<BagAPI> bagAPIProvider,
      Provider<ProductApi> productApiProvider) {
    this.bagAPIProvider = bagAPIProvider;
    this.productApiProvider = productApiProvider;
  }

  @Override
  public BagServiceImpl get() {
    return newInstance(bagAPIProvider.get(), productApiProvider.get());
  }

  public static BagServiceImpl_Factory create(Provider<BagAPI> bagAPIProvider,
      Provider<ProductApi> productApiProvider) {
    return new BagServiceImpl_Factory(bagAPIProvider, productApiProvider);
  }

  /**
   * Arguments follow the BagServiceImpl constructor order: the bag API first, then the product
   * API.
   */
  public static BagServiceImpl newInstance(BagAPI bagAPI, ProductApi productApi) {
    return new BagServiceImpl(bagAPI, productApi);
  }
}
