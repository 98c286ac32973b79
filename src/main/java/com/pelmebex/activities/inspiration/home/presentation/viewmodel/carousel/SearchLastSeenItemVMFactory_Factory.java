/*
 * Supplies SearchLastSeenItemVMFactory objects whose three dependencies, the product info use
 * case, the navigation helper and the tracker, are all handed over as Lazy values. Nothing is
 * resolved at create() or get(); each dependency is first built when the produced factory calls
 * get() on its Lazy.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel;

import com.pelmebex.activities.core.analytic.MangoTracker;
import com.pelmebex.activities.core.navigator.TargetDestinationHelper;
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLastSeenItemVMFactory_Factory implements Factory<SearchLastSeenItemVMFactory> {
  private final Provider<GetProductInfoUseCase> getProductInfoUseCaseLazyProvider;

  private final Provider<TargetDestinationHelper> targetDestinationHelperLazyProvider;

  private final Provider<MangoTracker> trackerLazyProvider;

  public SearchLastSeenItemVMFactory_Factory(
      Provider<GetProductInfoUseCase> getProductInfoUseCaseLazyProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperLazyProvider,
      Provider<MangoTracker> trackerLazyProvider) {
    this.getProductInfoUseCaseLazyProvider = getProductInfoUseCaseLazyProvider;
    this.targetDestinationHelperLazyProvider = targetDestinationHelperLazyProvider;
    this.trackerLazyProvider = trackerLazyProvider;
  }

  @Override
  public SearchLastSeenItemVMFactory get() {
    // Every call makes three fresh DoubleCheck wrappers. Each runs its provider at most once, on
    // first use, and then returns that cached object in a thread-safe way, but separate factories
    // keep separate caches.
    return newInstance(DoubleCheck.lazy(getProductInfoUseCaseLazyProvider), DoubleCheck.lazy(targetDestinationHelperLazyProvider), DoubleCheck.lazy(trackerLazyProvider));
  }

  public static SearchLastSeenItemVMFactory_Factory create(
      Provider<GetProductInfoUseCase> getProductInfoUseCaseLazyProvider,
      Provider<TargetDestinationHelper> targetDestinationHelperLazyProvider,
      Provider<MangoTracker> trackerLazyProvider) {
    return new SearchLastSeenItemVMFactory_Factory(getProductInfoUseCaseLazyProvider, targetDestinationHelperLazyProvider, trackerLazyProvider);
  }

  /**
   * Takes ready Lazy values, so a caller can pass its own wrappers or share one cache across
   * several factories.
   */
  public static SearchLastSeenItemVMFactory newInstance(
      Lazy<GetProductInfoUseCase> getProductInfoUseCaseLazy,
      Lazy<TargetDestinationHelper> targetDestinationHelperLazy, Lazy<MangoTracker> trackerLazy) {
    return new SearchLastSeenItemVMFactory(getProductInfoUseCaseLazy, targetDestinationHelperLazy, trackerLazy);
  }
}
