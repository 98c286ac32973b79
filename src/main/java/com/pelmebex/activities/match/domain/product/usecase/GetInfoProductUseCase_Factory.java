/*
 * Builds GetInfoProductUseCase objects from a stored ProductRepository provider. create wraps the
 * provider, and get resolves it and passes it to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.match.domain.product.usecase;

import com.pelmebex.product.domain.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoProductUseCase_Factory implements Factory<GetInfoProductUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public GetInfoProductUseCase_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInfoProductUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInfoProductUseCase_Factory create(Provider<ProductRepository> repositoryProvider) {
    return new GetInfoProductUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider; each call
   * returns a new object.
   */
  public static GetInfoProductUseCase newInstance(ProductRepository repository) {
    return new GetInfoProductUseCase(repository);
  }
}
