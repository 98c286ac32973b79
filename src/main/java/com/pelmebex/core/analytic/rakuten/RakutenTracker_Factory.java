/*
 * Supplies RakutenTracker instances for Dagger, built from an AppThreadingModel that the stored
 * provider yields on each get call. newInstance does the construction, so every call returns a new
 * tracker.
 */
package com.pelmebex.core.analytic.rakuten;

import com.pelmebex.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RakutenTracker_Factory implements Factory<RakutenTracker> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public RakutenTracker_Factory(Provider<AppThreadingModel> appThreadingModelProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public RakutenTracker get() {
    return newInstance(appThreadingModelProvider.get());
  }

  public static RakutenTracker_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new RakutenTracker_Factory(appThreadingModelProvider);
  }

  /**
   * Static form that builds a tracker from an AppThreadingModel already in hand, without a
   * provider.
   */
  public static RakutenTracker newInstance(AppThreadingModel appThreadingModel) {
    return new RakutenTracker(appThreadingModel);
  }
}
