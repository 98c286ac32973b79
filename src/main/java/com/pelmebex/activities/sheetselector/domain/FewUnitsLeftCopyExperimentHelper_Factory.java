/*
 * Builds FewUnitsLeftCopyExperimentHelper instances for Dagger. It pulls one value from each of
 * four held providers and passes them to the helper's constructor in a fixed order. The providers
 * are stored at construction and read only when get() runs, so each get() call asks every provider
 * again, and whether results are shared depends on how those providers were bound. create() and
 * the constructor do the same wiring. newInstance builds the helper from values already in hand.
 */
package com.pelmebex.activities.sheetselector.domain;

import com.pelmebex.activities.core.AppThreadingModel;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.activities.core.util.RemoteConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FewUnitsLeftCopyExperimentHelper_Factory implements Factory<FewUnitsLeftCopyExperimentHelper> {
  private final Provider<ComputeStockStateUseCase> computeStockStateUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public FewUnitsLeftCopyExperimentHelper_Factory(
      Provider<ComputeStockStateUseCase> computeStockStateUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<AppThreadingModel> appThreadingModelProvider) {
    this.computeStockStateUseCaseProvider = computeStockStateUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public FewUnitsLeftCopyExperimentHelper get() {
    // Each call performs four provider lookups, left to right; if one throws, the later providers
    // are not consulted and no helper is created.
    return newInstance(computeStockStateUseCaseProvider.get(), remoteConfigManagerProvider.get(), mangoTrackerProvider.get(), appThreadingModelProvider.get());
  }

  public static FewUnitsLeftCopyExperimentHelper_Factory create(
      Provider<ComputeStockStateUseCase> computeStockStateUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new FewUnitsLeftCopyExperimentHelper_Factory(computeStockStateUseCaseProvider, remoteConfigManagerProvider, mangoTrackerProvider, appThreadingModelProvider);
  }

  /**
   * Takes already resolved dependencies, so code outside the graph, such as tests, can build the
   * helper without any providers.
   */
  public static FewUnitsLeftCopyExperimentHelper newInstance(
      ComputeStockStateUseCase computeStockStateUseCase, RemoteConfigManager remoteConfigManager,
      MangoTracker mangoTracker, AppThreadingModel appThreadingModel) {
    return new FewUnitsLeftCopyExperimentHelper(computeStockStateUseCase, remoteConfigManager, mangoTracker, appThreadingModel);
  }
}
