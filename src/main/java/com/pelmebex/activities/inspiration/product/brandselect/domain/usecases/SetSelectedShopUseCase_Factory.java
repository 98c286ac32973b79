/*
 * Builds SetSelectedShopUseCase objects for Dagger from six suppliers: preferences, settings
 * repository, a MangoTracker, an AnalyticsHelper, a ShortcutHelper and a Context. The constructor
 * only stores the providers. get resolves each one and passes the values to newInstance, which
 * calls the use case constructor with the same six arguments in the same order. create gives a
 * static way to wire the factory from the six providers.
 */
package com.pelmebex.activities.inspiration.product.brandselect.domain.usecases;

import android.content.Context;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.shortcuts.ShortcutHelper;
import com.pelmebex.analytics.AnalyticsHelper;
import com.pelmebex.core.analytic.MangoTracker;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetSelectedShopUseCase_Factory implements Factory<SetSelectedShopUseCase> {
  // Each field holds a supplier rather than a value, so dependencies are fetched at get time and
  // may be fresh or shared, depending on how they are bound.
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MangoTracker> mangoTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ShortcutHelper> shortcutHelperProvider;

  private final Provider<Context> contextProvider;

  public SetSelectedShopUseCase_Factory(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider, Provider<Context> contextProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.mangoTrackerProvider = mangoTrackerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.shortcutHelperProvider = shortcutHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetSelectedShopUseCase get() {
    // The six providers are resolved left to right on every call, and a new use case is built each
    // time. If any provider throws, construction stops there.
    return newInstance(preferencesHelperProvider.get(), settingsRepositoryProvider.get(), mangoTrackerProvider.get(), analyticsHelperProvider.get(), shortcutHelperProvider.get(), contextProvider.get());
  }

  // Adding a dependency to the use case means extending this parameter list, the constructor, get
  // and newInstance together, keeping one order throughout.
  public static SetSelectedShopUseCase_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MangoTracker> mangoTrackerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ShortcutHelper> shortcutHelperProvider, Provider<Context> contextProvider) {
    return new SetSelectedShopUseCase_Factory(preferencesHelperProvider, settingsRepositoryProvider, mangoTrackerProvider, analyticsHelperProvider, shortcutHelperProvider, contextProvider);
  }

  // Takes dependencies that are already built, bypassing the providers, so a use case can be made
  // without any Provider.
  public static SetSelectedShopUseCase newInstance(PreferencesHelper preferencesHelper,
      SettingsRepository settingsRepository, MangoTracker mangoTracker,
      AnalyticsHelper analyticsHelper, ShortcutHelper shortcutHelper, Context context) {
    return new SetSelectedShopUseCase(preferencesHelper, settingsRepository, mangoTracker, analyticsHelper, shortcutHelper, context);
  }
}
