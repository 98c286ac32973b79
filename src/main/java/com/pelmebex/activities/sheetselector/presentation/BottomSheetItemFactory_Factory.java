/*
 * Builds a BottomSheetItemFactory and hands it the ComputeStockStateUseCase and
 * MangoTrackerCoordinator providers unresolved, so neither dependency is created while the factory
 * itself is being built. The item factory then decides when to call get() on them and how often.
 * Each get() constructs a new BottomSheetItemFactory.
 */
package com.pelmebex.activities.sheetselector.presentation;

import com.pelmebex.activities.sheetselector.domain.ComputeStockStateUseCase;
import com.pelmebex.activities.sheetselector.domain.analytic.MangoTrackerCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetItemFactory_Factory implements Factory<BottomSheetItemFactory> {
  private final Provider<ComputeStockStateUseCase> useCaseProvider;

  private final Provider<MangoTrackerCoordinator> trackerCoordinatorProvider;

  public BottomSheetItemFactory_Factory(Provider<ComputeStockStateUseCase> useCaseProvider,
      Provider<MangoTrackerCoordinator> trackerCoordinatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerCoordinatorProvider = trackerCoordinatorProvider;
  }

  @Override
  public BottomSheetItemFactory get() {
    // Both providers are passed through as they are; resolving them here with get() would tie a
    // single instance of each to one item factory.
    return newInstance(useCaseProvider, trackerCoordinatorProvider);
  }

  public static BottomSheetItemFactory_Factory create(
      Provider<ComputeStockStateUseCase> useCaseProvider,
      Provider<MangoTrackerCoordinator> trackerCoordinatorProvider) {
    return new BottomSheetItemFactory_Factory(useCaseProvider, trackerCoordinatorProvider);
  }

  public static BottomSheetItemFactory newInstance(
      Provider<ComputeStockStateUseCase> useCaseProvider,
      Provider<MangoTrackerCoordinator> trackerCoordinatorProvider) {
    return new BottomSheetItemFactory(useCaseProvider, trackerCoordinatorProvider);
  }
}
