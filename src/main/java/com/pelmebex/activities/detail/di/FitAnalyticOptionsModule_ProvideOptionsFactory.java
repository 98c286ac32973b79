/*
 * Supplies FitAnalyticsActivityOptions to the dependency graph by passing the Activity from
 * activityProvider to FitAnalyticOptionsModule.provideOptions. Both get() and the static
 * provideOptions lead to that same module call, so code holding a module and an Activity can skip
 * the provider.
 */
package com.pelmebex.activities.detail.di;

import android.app.Activity;

import com.pelmebex.activities.detail.presentation.view.FitAnalyticsActivityOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FitAnalyticOptionsModule_ProvideOptionsFactory implements Factory<FitAnalyticsActivityOptions> {
  private final FitAnalyticOptionsModule module;

  private final Provider<Activity> activityProvider;

  public FitAnalyticOptionsModule_ProvideOptionsFactory(FitAnalyticOptionsModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FitAnalyticsActivityOptions get() {
    // Each get() fetches the Activity again and calls the module again; nothing is cached here.
    return provideOptions(module, activityProvider.get());
  }

  public static FitAnalyticOptionsModule_ProvideOptionsFactory create(
      FitAnalyticOptionsModule module, Provider<Activity> activityProvider) {
    return new FitAnalyticOptionsModule_ProvideOptionsFactory(module, activityProvider);
  }

  public static FitAnalyticsActivityOptions provideOptions(FitAnalyticOptionsModule instance,
      Activity activity) {
    // If the module returns null, this throws NullPointerException rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideOptions(activity));
  }
}
