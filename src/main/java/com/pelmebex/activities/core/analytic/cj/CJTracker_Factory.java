/*
 * Dagger factory that makes a CJTracker from a CJAPI. get fetches the API from the stored provider
 * on every call, so each call builds a new tracker.
 */
package com.pelmebex.activities.core.analytic.cj;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CJTracker_Factory implements Factory<CJTracker> {
  private final Provider<CJAPI> apiProvider;

  public CJTracker_Factory(Provider<CJAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CJTracker get() {
    return newInstance(apiProvider.get());
  }

  public static CJTracker_Factory create(Provider<CJAPI> apiProvider) {
    return new CJTracker_Factory(apiProvider);
  }

  public static CJTracker newInstance(CJAPI api) {
    return new CJTracker(api);
  }
}
