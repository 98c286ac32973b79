/*
 * Supplies MenuInfoRepository instances to the Dagger graph from four Providers kept in final
 * fields. Each get() call pulls one value from every Provider and hands them to newInstance, which
 * calls the repository constructor, so every call yields a new repository. The static create only
 * stores the Providers. newInstance lets code that already holds the four dependencies build a
 * repository directly.
 */
package com.pelmebex.activities.search.newmenu.data.repository;

import com.pelmebex.activities.search.newmenu.data.remote.MenuInfoApi;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuInfoRepository_Factory implements Factory<MenuInfoRepository> {
  private final Provider<MenuInfoApi> menuApiProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public MenuInfoRepository_Factory(Provider<MenuInfoApi> menuApiProvider,
      Provider<LabelsApi> labelsApiProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.menuApiProvider = menuApiProvider;
    this.labelsApiProvider = labelsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public MenuInfoRepository get() {
    // Each Provider is asked anew on every call, so whether the repository shares its dependencies
    // with other objects depends on how those Providers are scoped. The argument order must match
    // the constructor's parameter order.
    return newInstance(menuApiProvider.get(), labelsApiProvider.get(), settingsRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static MenuInfoRepository_Factory create(Provider<MenuInfoApi> menuApiProvider,
      Provider<LabelsApi> labelsApiProvider, Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new MenuInfoRepository_Factory(menuApiProvider, labelsApiProvider, settingsRepositoryProvider, featureSwitchProvider);
  }

  public static MenuInfoRepository newInstance(MenuInfoApi menuApi, LabelsApi labelsApi,
      SettingsRepository settingsRepository, FeatureSwitch featureSwitch) {
    return new MenuInfoRepository(menuApi, labelsApi, settingsRepository, featureSwitch);
  }
}
