/*
 * Supplies CriteoTracker instances for Dagger from three dependencies, a Context, a
 * SettingsRepository and a CriteoAPI, each behind its own provider. On every get call, all three
 * providers are resolved in that order and passed to newInstance, which constructs a new tracker.
 * create and newInstance are static shortcuts for building the factory and the tracker.
 */
package com.pelmebex.core.analytic.criteo;

import android.content.Context;

import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CriteoTracker_Factory implements Factory<CriteoTracker> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<CriteoAPI> criteoAPIProvider;

  public CriteoTracker_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CriteoAPI> criteoAPIProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.criteoAPIProvider = criteoAPIProvider;
  }

  @Override
  public CriteoTracker get() {
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get(), criteoAPIProvider.get());
  }

  public static CriteoTracker_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<CriteoAPI> criteoAPIProvider) {
    return new CriteoTracker_Factory(contextProvider, settingsRepositoryProvider, criteoAPIProvider);
  }

  /**
   * Passes the three values to the CriteoTracker constructor in the same order that get supplies
   * them, and touches no providers.
   */
  public static CriteoTracker newInstance(Context context, SettingsRepository settingsRepository,
      CriteoAPI criteoAPI) {
    return new CriteoTracker(context, settingsRepository, criteoAPI);
  }
}
