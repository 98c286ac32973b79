/*
 * Builds ValidateColorFromLinkUseCase for Dagger around a ProductRepository. get() pulls the
 * repository from its provider on every call and passes it to newInstance, so each call returns a
 * new use case. create wraps the provider, and newInstance takes a repository directly.
 */
package com.pelmebex.activities.deeplink.domain.usecases;

import com.pelmebex.product.domain.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateColorFromLinkUseCase_Factory implements Factory<ValidateColorFromLinkUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ValidateColorFromLinkUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ValidateColorFromLinkUseCase get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static ValidateColorFromLinkUseCase_Factory create(Provider<ProductRepository> productRepositoryProvider) {
    return new ValidateColorFromLinkUseCase_Factory(productRepositoryProvider);
  }

  public static ValidateColorFromLinkUseCase newInstance(ProductRepository productRepository) {
    return new ValidateColorFromLinkUseCase(productRepository);
  }
}
