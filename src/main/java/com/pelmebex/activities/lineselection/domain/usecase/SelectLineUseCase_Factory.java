/*
 * Assembles SelectLineUseCase from four dependencies: a settings repository, a preferences helper,
 * an analytics helper and a shortcut helper. Each is held as a Provider and resolved only when
 * get() runs, so building the factory touches none of them. create() and the constructor only
 * store the providers, and newInstance is the one place that calls the use case constructor.
 */
package com.pelmebex.activities.lineselection.domain.usecase;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.shortcuts.ShortcutHelper;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLineUseCase_Factory implements Factory<SelectLineUseCase> {
  /**
   * The four providers are kept in the same order as the use case constructor's parameters, which
   * get() and newInstance follow.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ShortcutHelper> shortcutHelperProvider;

  public SelectLineUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.shortcutHelperProvider = shortcutHelperProvider;
  }

  @Override
  public SelectLineUseCase get() {
    // Providers are resolved left to right, settings first and shortcut helper last. Each call
    // produces a new use case built from whatever the providers return at that moment.
    return newInstance(settingsRepositoryProvider.get(), preferencesHelperProvider.get(), analyticsHelperProvider.get(), shortcutHelperProvider.get());
  }

  public static SelectLineUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider) {
    return new SelectLineUseCase_Factory(settingsRepositoryProvider, preferencesHelperProvider, analyticsHelperProvider, shortcutHelperProvider);
  }

  /**
   * Static and free of providers, so callers that already hold the four dependencies can build the
   * use case without a factory; the arguments line up one to one with the SelectLineUseCase
   * constructor.
   */
  public static SelectLineUseCase newInstance(SettingsRepository settingsRepository,
      PreferencesHelper preferencesHelper, AnalyticsHelper analyticsHelper,
      ShortcutHelper shortcutHelper) {
    return new SelectLineUseCase(settingsRepository, preferencesHelper, analyticsHelper, shortcutHelper);
  }
}
