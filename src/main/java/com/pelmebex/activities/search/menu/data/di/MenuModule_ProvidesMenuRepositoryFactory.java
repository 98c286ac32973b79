/*
 * Supplies MenuRepository by collecting five dependencies from their providers: the menu API,
 * labels API, settings repository, preferences helper and feature switch. It passes them to
 * MenuModule's providesMenuRepository, so the module decides which implementation and
 * configuration are returned. The providers are kept from construction onward and are resolved
 * only inside get(). A new set of values is therefore fetched on every call.
 */
package com.pelmebex.activities.search.menu.data.di;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.search.menu.data.remote.MenuApi;
import com.pelmebex.activities.search.menu.domain.repository.MenuRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvidesMenuRepositoryFactory implements Factory<MenuRepository> {
  private final Provider<MenuApi> menuApiProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public MenuModule_ProvidesMenuRepositoryFactory(Provider<MenuApi> menuApiProvider,
      Provider<LabelsApi> labelsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.menuApiProvider = menuApiProvider;
    this.labelsApiProvider = labelsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public MenuRepository get() {
    // All five providers are called in parameter order on every get(); if any provider throws, no
    // repository is created.
    return providesMenuRepository(menuApiProvider.get(), labelsApiProvider.get(), settingsRepositoryProvider.get(), preferencesHelperProvider.get(), featureSwitchProvider.get());
  }

  public static MenuModule_ProvidesMenuRepositoryFactory create(Provider<MenuApi> menuApiProvider,
      Provider<LabelsApi> labelsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new MenuModule_ProvidesMenuRepositoryFactory(menuApiProvider, labelsApiProvider, settingsRepositoryProvider, preferencesHelperProvider, featureSwitchProvider);
  }

  /**
   * Static entry point for callers that hold the concrete dependencies; it skips the providers but
   * still applies the null check.
   */
  public static MenuRepository providesMenuRepository(MenuApi menuApi, LabelsApi labelsApi,
      SettingsRepository settingsRepository, PreferencesHelper preferencesHelper,
      FeatureSwitch featureSwitch) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException instead of letting a null MenuRepository be injected.
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.providesMenuRepository(menuApi, labelsApi, settingsRepository, preferencesHelper, featureSwitch));
  }
}
