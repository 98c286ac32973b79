/*
 * Builds FlexibleAppUpdateManager objects for Dagger. Each get() takes an AppUpdateRepo from the
 * stored provider and passes it to the constructor through newInstance.
 */
package com.pelmebex.activities.updateapp.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexibleAppUpdateManager_Factory implements Factory<FlexibleAppUpdateManager> {
  private final Provider<AppUpdateRepo> appUpdateRepoProvider;

  public FlexibleAppUpdateManager_Factory(Provider<AppUpdateRepo> appUpdateRepoProvider) {
    this.appUpdateRepoProvider = appUpdateRepoProvider;
  }

  @Override
  public FlexibleAppUpdateManager get() {
    // No caching happens here: every call returns a fresh manager, so whether the repo is shared
    // depends on how its provider is scoped.
    return newInstance(appUpdateRepoProvider.get());
  }

  public static FlexibleAppUpdateManager_Factory create(
      Provider<AppUpdateRepo> appUpdateRepoProvider) {
    return new FlexibleAppUpdateManager_Factory(appUpdateRepoProvider);
  }

  public static FlexibleAppUpdateManager newInstance(AppUpdateRepo appUpdateRepo) {
    return new FlexibleAppUpdateManager(appUpdateRepo);
  }
}
