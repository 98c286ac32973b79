/*
 * Builds GetProductDisclaimerUseCase for Dagger around a ProductDetailService. get() takes a
 * service from its provider on each call and wraps it in a new use case via newInstance. create
 * only wraps the provider.
 */
package com.pelmebex.activities.detail.domain.usecase;

import com.pelmebex.activities.detail.domain.ProductDetailService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductDisclaimerUseCase_Factory implements Factory<GetProductDisclaimerUseCase> {
  private final Provider<ProductDetailService> serviceProvider;

  public GetProductDisclaimerUseCase_Factory(Provider<ProductDetailService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetProductDisclaimerUseCase get() {
    return newInstance(serviceProvider.get());
  }

  public static GetProductDisclaimerUseCase_Factory create(Provider<ProductDetailService> serviceProvider) {
    return new GetProductDisclaimerUseCase_Factory(serviceProvider);
  }

  public static GetProductDisclaimerUseCase newInstance(ProductDetailService service) {
    return new GetProductDisclaimerUseCase(service);
  }
}
