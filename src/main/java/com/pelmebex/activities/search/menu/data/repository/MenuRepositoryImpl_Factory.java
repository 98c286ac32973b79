/*
 * Builds a MenuRepositoryImpl from five injected dependencies. Each dependency source is kept as a
 * Provider. A value is pulled from each one only when get runs, and the five values are handed to
 * the constructor through newInstance. create only wraps the providers, so making the factory
 * builds nothing by itself.
 */
package com.pelmebex.activities.search.menu.data.repository;

import com.pelmebex.activities.domain.helpers.PreferencesHelper;
import com.pelmebex.activities.search.menu.data.remote.MenuApi;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  private final Provider<MenuApi> menuApiProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building this factory never
   * creates the API, labels, settings, preferences or feature-switch objects.
   */
  public MenuRepositoryImpl_Factory(Provider<MenuApi> menuApiProvider,
      Provider<LabelsApi> labelsApiProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.menuApiProvider = menuApiProvider;
    this.labelsApiProvider = labelsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, menu API first and feature switch last; whether each yields a
    // fresh or shared object is decided by that provider, not here.
    return newInstance(menuApiProvider.get(), labelsApiProvider.get(), settingsRepositoryProvider.get(), preferencesHelperProvider.get(), featureSwitchProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(Provider<MenuApi> menuApiProvider,
      Provider<LabelsApi> labelsApiProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new MenuRepositoryImpl_Factory(menuApiProvider, labelsApiProvider, settingsRepositoryProvider, preferencesHelperProvider, featureSwitchProvider);
  }

  /**
   * Path for callers that already hold all five dependencies; get also goes through it, so both
   * routes build the repository through this single constructor call.
   */
  public static MenuRepositoryImpl newInstance(MenuApi menuApi, LabelsApi labelsApi,
      SettingsRepository settingsRepository, PreferencesHelper preferencesHelper,
      FeatureSwitch featureSwitch) {
    return new MenuRepositoryImpl(menuApi, labelsApi, settingsRepository, preferencesHelper, featureSwitch);
  }
}
