/*
 * Creates SearchAnalytics for dependency injection from a shop-info use case provider and a
 * tracker provider. get() resolves both providers on each call and passes them to newInstance,
 * which builds a new SearchAnalytics every time. create() only stores the two providers.
 */
package com.pelmebex.activities.presentation.brandsearch;

import com.pelmebex.activities.inspiration.product.brandselect.domain.usecases.GetShopInfoUseCase;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAnalytics_Factory implements Factory<SearchAnalytics> {
  private final Provider<GetShopInfoUseCase> shopInfoUseCaseProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  public SearchAnalytics_Factory(
      Provider<GetShopInfoUseCase> shopInfoUseCaseProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
    this.shopInfoUseCaseProvider = shopInfoUseCaseProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  /**
   * Both providers are asked on every call, so no SearchAnalytics instance is reused by this
   * factory.
   */
  @Override
  public SearchAnalytics get() {
    return newInstance(shopInfoUseCaseProvider.get(), mangoTrackerProvider.get());
  }

  public static SearchAnalytics_Factory create(
      Provider<GetShopInfoUseCase> shopInfoUseCaseProvider,
      Provider<MangoTracker> mangoTrackerProvider) {
    return new SearchAnalytics_Factory(shopInfoUseCaseProvider, mangoTrackerProvider);
  }

  public static SearchAnalytics newInstance(
      GetShopInfoUseCase shopInfoUseCase, MangoTracker mangoTracker) {
    return new SearchAnalytics(shopInfoUseCase, mangoTracker);
  }
}
