/*
 * Builds ShortcutHelper from an Android Context, a SettingsRepository and a PreferencesHelper.
 * get() resolves the three providers in that order and hands them to newInstance, so each call
 * yields a new helper. create() only stores the providers, and newInstance serves callers that
 * already hold all three dependencies.
 */
package com.pelmebex.activities.shortcuts;

import android.content.Context;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutHelper_Factory implements Factory<ShortcutHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ShortcutHelper_Factory(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ShortcutHelper get() {
    // A failure in any of the three providers propagates from here, and no helper is built.
    return newInstance(contextProvider.get(), settingsRepositoryProvider.get(),
        preferencesHelperProvider.get());
  }

  public static ShortcutHelper_Factory create(Provider<Context> contextProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ShortcutHelper_Factory(contextProvider, settingsRepositoryProvider,
        preferencesHelperProvider);
  }

  public static ShortcutHelper newInstance(Context context, SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper) {
    return new ShortcutHelper(context, settingsRepository, preferencesHelper);
  }
}
