/*
 * Supplies SearchAnalytics to Dagger by delegating to a held SearchAnalyticsModule instance. get()
 * pulls a MangoTracker, an ABTestingAnalytic and a FeatureSwitch from their providers and hands
 * them, with the module, to the static providesSearchAnalyticsModule helper. That helper passes
 * the module's result through Preconditions.checkNotNullFromProvides, so a null return fails at
 * injection time rather than later at use.
 */
package com.pelmebex.activities.search.base.data.di;

import com.pelmebex.activities.search.base.domain.SearchAnalytics;
import com.pelmebex.core.abtesting.ABTestingAnalytic;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.core.featureswitch.FeatureSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAnalyticsModule_ProvidesSearchAnalyticsModuleFactory implements Factory<SearchAnalytics> {
  /**
   * The module is held as an object and its method is called on each get(), unlike MenuModule,
   * which is reached through a static INSTANCE.
   */
  private final SearchAnalyticsModule module;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<ABTestingAnalytic> abTestingAnalyticProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public SearchAnalyticsModule_ProvidesSearchAnalyticsModuleFactory(SearchAnalyticsModule module,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.module = module;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.abTestingAnalyticProvider = abTestingAnalyticProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public SearchAnalytics get() {
    // This class caches nothing, so each get() queries all three providers again and runs the
    // module method again.
    return providesSearchAnalyticsModule(module, mangoTrackerProvider.get(), abTestingAnalyticProvider.get(), featureSwitchProvider.get());
  }

  public static SearchAnalyticsModule_ProvidesSearchAnalyticsModuleFactory create(
      SearchAnalyticsModule module, Provider<MangoTracker> mangoTrackerProvider,
      Provider<ABTestingAnalytic> abTestingAnalyticProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new SearchAnalyticsModule_ProvidesSearchAnalyticsModuleFactory(module, mangoTrackerProvider, abTestingAnalyticProvider, featureSwitchProvider);
  }

  public static SearchAnalytics providesSearchAnalyticsModule(SearchAnalyticsModule instance,
      MangoTracker mangoTracker, ABTestingAnalytic abTestingAnalytic,
      FeatureSwitch featureSwitch) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
    // it returns the same object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchAnalyticsModule(mangoTracker, abTestingAnalytic, featureSwitch));
  }
}
