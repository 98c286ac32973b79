/*
 * Supplies OnBoardingAnalytic to the dependency graph. On each get() it pulls a MangoTracker from
 * its provider and passes it to bindOnBoardingAnalytic on the AnalyticModule instance it holds.
 */
package com.pelmebex.activities.onboarding.di;

import com.pelmebex.activities.onboarding.domain.OnBoardingAnalytic;
import com.pelmebex.core.analytic.MangoTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_BindOnBoardingAnalyticFactory implements Factory<OnBoardingAnalytic> {
  private final AnalyticModule module;

  private final Provider<MangoTracker> mangoTrackerProvider;

  public AnalyticModule_BindOnBoardingAnalyticFactory(AnalyticModule module,
      Provider<MangoTracker> mangoTrackerProvider) {
    this.module = module;
    this.mangoTrackerProvider = mangoTrackerProvider;
  }

  @Override
  public OnBoardingAnalytic get() {
    // The tracker provider is asked on every call, so whether the same tracker comes back depends
    // on how that provider is scoped.
    return bindOnBoardingAnalytic(module, mangoTrackerProvider.get());
  }

  public static AnalyticModule_BindOnBoardingAnalyticFactory create(AnalyticModule module,
      Provider<MangoTracker> mangoTrackerProvider) {
    return new AnalyticModule_BindOnBoardingAnalyticFactory(module, mangoTrackerProvider);
  }

  public static OnBoardingAnalytic bindOnBoardingAnalytic(AnalyticModule instance,
      MangoTracker mangoTracker) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null analytic.
    return Preconditions.checkNotNullFromProvides(instance.bindOnBoardingAnalytic(mangoTracker));
  }
}
