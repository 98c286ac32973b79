/*
 * Produces the NewMenuRepository binding by passing a MenuInfoApi, LabelsApi, SettingsRepository
 * and FeatureSwitch to MenuRepositoryModule.providesMenuInfoRepository. The four providers are
 * stored on construction and resolved together on each get call. The result is checked for null
 * before it is returned. Unlike MenuRepositoryImpl_Factory, this path takes no PreferencesHelper
 * and builds its repository through a module method rather than a constructor.
 */
package com.pelmebex.activities.search.newmenu.data.di;

import com.pelmebex.activities.search.newmenu.data.remote.MenuInfoApi;
import com.pelmebex.activities.search.newmenu.domain.repository.NewMenuRepository;
import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuRepositoryModule_ProvidesMenuInfoRepositoryFactory implements Factory<NewMenuRepository> {
  /**
   * Despite the name, this provider yields a MenuInfoApi, not the MenuApi used by the older menu
   * repository.
   */
  private final Provider<MenuInfoApi> menuApiProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public MenuRepositoryModule_ProvidesMenuInfoRepositoryFactory(
      Provider<MenuInfoApi> menuApiProvider, Provider<LabelsApi> labelsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.menuApiProvider = menuApiProvider;
    this.labelsApiProvider = labelsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public NewMenuRepository get() {
    // Every call resolves all four providers, in the order API, labels, settings, feature switch,
    // and asks the module for a repository; any reuse of a repository instance has to come from
    // the module method or from scoping.
    return providesMenuInfoRepository(menuApiProvider.get(), labelsApiProvider.get(), settingsRepositoryProvider.get(), featureSwitchProvider.get());
  }

  public static MenuRepositoryModule_ProvidesMenuInfoRepositoryFactory create(
      Provider<MenuInfoApi> menuApiProvider, Provider<LabelsApi> labelsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new MenuRepositoryModule_ProvidesMenuInfoRepositoryFactory(menuApiProvider, labelsApiProvider, settingsRepositoryProvider, featureSwitchProvider);
  }

  public static NewMenuRepository providesMenuInfoRepository(MenuInfoApi menuApi,
      LabelsApi labelsApi, SettingsRepository settingsRepository, FeatureSwitch featureSwitch) {
    // A null repository from the module fails here with a NullPointerException instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(MenuRepositoryModule.INSTANCE.providesMenuInfoRepository(menuApi, labelsApi, settingsRepository, featureSwitch));
  }
}
