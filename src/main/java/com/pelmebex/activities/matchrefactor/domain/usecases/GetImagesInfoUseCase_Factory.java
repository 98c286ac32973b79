/*
 * Supplies GetImagesInfoUseCase to Dagger. The stored ProductRepository provider is read on each
 * get(), and its value is passed to newInstance, which calls the use case constructor.
 */
package com.pelmebex.activities.matchrefactor.domain.usecases;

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
    // The repository is fetched on every call, so each get() yields a new use case; whether the
    // repository object itself is shared depends on how it is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetImagesInfoUseCase_Factory create(
      Provider<ProductRepository> repositoryProvider) {
    return new GetImagesInfoUseCase_Factory(repositoryProvider);
  }

  public static GetImagesInfoUseCase newInstance(ProductRepository repository) {
    return new GetImagesInfoUseCase(repository);
  }
}
