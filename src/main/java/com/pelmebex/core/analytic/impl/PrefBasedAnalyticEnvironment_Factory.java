/*
 * Constructs PrefBasedAnalyticEnvironment from a Context, a PreferencesHelper and a
 * SettingsRepository. The factory stores one provider per input. get resolves the three in
 * constructor order and passes them through newInstance, which calls the constructor directly.
 * FirebaseTrackerImpl also takes a PreferencesHelper and a SettingsRepository, so the environment
 * and the tracker both depend on those same bindings.
 */
package com.pelmebex.core.analytic.impl;

import android.content.Context;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefBasedAnalyticEnvironment_Factory implements Factory<PrefBasedAnalyticEnvironment> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public PrefBasedAnalyticEnvironment_Factory(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PrefBasedAnalyticEnvironment get() {
    // Arguments are evaluated left to right: the Context is requested first, then preferences,
    // then settings. A provider that throws stops the later ones from being asked.
    return newInstance(contextProvider.get(), preferencesHelperProvider.get(), settingsRepositoryProvider.get());
  }

  public static PrefBasedAnalyticEnvironment_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new PrefBasedAnalyticEnvironment_Factory(contextProvider, preferencesHelperProvider, settingsRepositoryProvider);
  }

  public static PrefBasedAnalyticEnvironment newInstance(Context context,
      PreferencesHelper preferencesHelper, SettingsRepository settingsRepository) {
    return new PrefBasedAnalyticEnvironment(context, preferencesHelper, settingsRepository);
  }
}
