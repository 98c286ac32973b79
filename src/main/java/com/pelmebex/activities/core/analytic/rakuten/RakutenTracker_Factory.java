/*
 * Builds RakutenTracker objects for the dagger graph. The factory keeps a Provider of
 * AppThreadingModel, and each get() resolves it and passes the value to newInstance, which calls
 * the constructor directly.
 */
package com.pelmebex.activities.core.analytic.rakuten;

import com.pelmebex.activities.core.AppThreadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RakutenTracker_Factory implements Factory<RakutenTracker> {
  private final Provider<AppThreadingModel> appThreadingModelProvider;

  public RakutenTracker_Factory(Provider<AppThreadingModel> appThreadingModelProvider) {
    this.appThreadingModelProvider = appThreadingModelProvider;
  }

  @Override
  public RakutenTracker get() {
    // A new tracker is built on every call. Whether the threading model is shared depends on how
    // its provider is scoped.
    return newInstance(appThreadingModelProvider.get());
  }

  public static RakutenTracker_Factory create(
      Provider<AppThreadingModel> appThreadingModelProvider) {
    return new RakutenTracker_Factory(appThreadingModelProvider);
  }

  public static RakutenTracker newInstance(AppThreadingModel appThreadingModel) {
    return new RakutenTracker(appThreadingModel);
  }
}
