/*
 * Dagger factory for CriteoTracker that gathers an Android Context, the ConfigRepo and a CriteoAPI
 * from three providers and passes them to the constructor in that order. This class caches
 * nothing, so whether any of them is a shared instance depends on the providers handed to create.
 */
package com.pelmebex.activities.core.analytic.criteo;

import android.content.Context;

import com.pelmebex.activities.client.config.domain.model.ConfigRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CriteoTracker_Factory implements Factory<CriteoTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  private final Provider<CriteoAPI> criteoAPIProvider;

  public CriteoTracker_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<CriteoAPI> criteoAPIProvider) {
    this.contextProvider = contextProvider;
    this.configRepoProvider = configRepoProvider;
    this.criteoAPIProvider = criteoAPIProvider;
  }

  @Override
  public CriteoTracker get() {
    return newInstance(contextProvider.get(), configRepoProvider.get(), criteoAPIProvider.get());
  }

  public static CriteoTracker_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepo> configRepoProvider, Provider<CriteoAPI> criteoAPIProvider) {
    return new CriteoTracker_Factory(contextProvider, configRepoProvider, criteoAPIProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static CriteoTracker newInstance(Context context, ConfigRepo configRepo,
      CriteoAPI criteoAPI) {
    return new CriteoTracker(context, configRepo, criteoAPI);
  }
}
