/*
 * Supplies CJTracker instances for Dagger. On every call, get fetches a CJAPI from the stored
 * provider and constructs a new tracker with it through newInstance.
 */
package com.pelmebex.core.analytic.cj;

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
