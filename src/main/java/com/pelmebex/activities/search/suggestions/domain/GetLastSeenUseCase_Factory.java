/*
 * Supplies GetLastSeenUseCase through Dagger from two providers, for a LastSeenRepo and a
 * ProductRepository. Nothing is resolved until get(), which reads both providers and builds the
 * use case through newInstance.
 */
package com.pelmebex.activities.search.suggestions.domain;

import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo;
import com.pelmebex.product.domain.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetLastSeenUseCase from a LastSeenRepo and the ProductRepository interface.
 * Changing which product repository the use case takes means changing this factory too.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLastSeenUseCase_Factory implements Factory<GetLastSeenUseCase> {
  // Read once per get() call, before productRepositoryProvider, following the order of the use
  // case's constructor.
  private final Provider<LastSeenRepo> lastSeenRepoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public GetLastSeenUseCase_Factory(Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.lastSeenRepoProvider = lastSeenRepoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  // Returns a new use case on every call; this factory keeps no instance.
  @Override
  public GetLastSeenUseCase get() {
    return newInstance(lastSeenRepoProvider.get(), productRepositoryProvider.get());
  }

  // Only wraps the two providers; neither is called here.
  public static GetLastSeenUseCase_Factory create(Provider<LastSeenRepo> lastSeenRepoProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetLastSeenUseCase_Factory(lastSeenRepoProvider, productRepositoryProvider);
  }

  // Builds the use case directly from ready dependencies; get() goes through here too, so both
  // paths share one constructor call.
  public static GetLastSeenUseCase newInstance(LastSeenRepo lastSeenRepo,
      ProductRepository productRepository) {
    return new GetLastSeenUseCase(lastSeenRepo, productRepository);
  }
}
