/*
 * Dagger factory that builds a ProductDetailServiceImpl from a GarmentAPI and a ProductApi,
 * holding one provider for each; get() resolves both and passes them to newInstance, which can
 * also be called directly with ready values.
 */
package com.pelmebex.activities.detail.data;

import com.pelmebex.activities.detail.data.remote.GarmentAPI;
import com.pelmebex.product.data.remote.ProductApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailServiceImpl_Factory implements Factory<ProductDetailServiceImpl> {
  private final Provider<GarmentAPI> garmentAPIProvider;

  private final Provider<ProductApi> productApiProvider;

  public ProductDetailServiceImpl_Factory(Provider<GarmentAPI> garmentAPIProvider,
      Provider<ProductApi> productApiProvider) {
    this.garmentAPIProvider = garmentAPIProvider;
    this.productApiProvider = productApiProvider;
  }

  @Override
  public ProductDetailServiceImpl get() {
    // Each call resolves both providers and builds a new ProductDetailServiceImpl from their
    // current values.
    return newInstance(garmentAPIProvider.get(), productApiProvider.get());
  }

  public static ProductDetailServiceImpl_Factory create(Provider<GarmentAPI> garmentAPIProvider,
      Provider<ProductApi> productApiProvider) {
    return new ProductDetailServiceImpl_Factory(garmentAPIProvider, productApiProvider);
  }

  public static ProductDetailServiceImpl newInstance(GarmentAPI garmentAPI, ProductApi productApi) {
    return new ProductDetailServiceImpl(garmentAPI, productApi);
  }
}
