/*
 * Builds GetImagesInfoUseCase from one ProductRepository provider: create() wraps the provider,
 * and get() resolves it and hands the value to newInstance, which calls the constructor.
 */
package com.pelmebex.activities.match.domain.usecases;

import com.pelmebex.product.domain.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetImagesInfoUseCase_Factory implements Factory<GetImagesInfoUseCase> {
  private final Provider<ProductRepository> repositoryProvider;

  public GetImagesInfoUseCase_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetImagesInfoUseCase get() {
    // Each call resolves the provider again and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetImagesInfoUseCase_Factory create(Provider<ProductRepository> repositoryProvider) {
    return new GetImagesInfoUseCase_Factory(repositoryProvider);
  }

  public static GetImagesInfoUseCase newInstance(ProductRepository repository) {
    return new GetImagesInfoUseCase(repository);
  }
}
