/*
 * Builds HomeRepositoryImpl objects for Dagger from six providers: a shop URL, a HomeDataSource, a
 * LabelsApi, a SettingsRepository, a RemoteConfigManager and a FeatureSwitch. get resolves every
 * provider and hands the values to newInstance in constructor order. newInstance then calls the
 * constructor. Resolving the HomeDataSource provider may in turn construct a HomeDataSource,
 * depending on its scope.
 */
package com.pelmebex.activities.newhome.data;

import com.pelmebex.core.featureswitch.FeatureSwitch;
import com.pelmebex.core.labels.LabelsApi;
import com.pelmebex.core.util.RemoteConfigManager;
import com.pelmebex.settings.domain.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  /**
   * An HttpUrl bound by type alone. If the component binds more than one HttpUrl, this binding
   * must be qualified to pick the shop URL.
   */
  private final Provider<HttpUrl> shopUrlProvider;

  private final Provider<HomeDataSource> homeDataSourceProvider;

  private final Provider<LabelsApi> labelsApiProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<FeatureSwitch> featureSwitchProvider;

  public HomeRepositoryImpl_Factory(Provider<HttpUrl> shopUrlProvider,
      Provider<HomeDataSource> homeDataSourceProvider, Provider<LabelsApi> labelsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    this.shopUrlProvider = shopUrlProvider;
    this.homeDataSourceProvider = homeDataSourceProvider;
    this.labelsApiProvider = labelsApiProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.featureSwitchProvider = featureSwitchProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // All six providers are resolved eagerly on each call, in constructor order. A failure in any
    // one of them stops construction before the repository exists.
    return newInstance(shopUrlProvider.get(), homeDataSourceProvider.get(), labelsApiProvider.get(), settingsRepositoryProvider.get(), remoteConfigManagerProvider.get(), featureSwitchProvider.get());
  }

  /**
   * Stores the six providers without calling them; dependencies are resolved only later, in get.
   */
  public static HomeRepositoryImpl_Factory create(Provider<HttpUrl> shopUrlProvider,
      Provider<HomeDataSource> homeDataSourceProvider, Provider<LabelsApi> labelsApiProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<FeatureSwitch> featureSwitchProvider) {
    return new HomeRepositoryImpl_Factory(shopUrlProvider, homeDataSourceProvider, labelsApiProvider, settingsRepositoryProvider, remoteConfigManagerProvider, featureSwitchProvider);
  }

  /**
   * Argument order mirrors the HomeRepositoryImpl constructor. If a constructor parameter is added
   * or reordered, this method, get, create and the fields all need the same change.
   */
  public static HomeRepositoryImpl newInstance(HttpUrl shopUrl, HomeDataSource homeDataSource,
      LabelsApi labelsApi, SettingsRepository settingsRepository,
      RemoteConfigManager remoteConfigManager, FeatureSwitch featureSwitch) {
    return new HomeRepositoryImpl(shopUrl, homeDataSource, labelsApi, settingsRepository, remoteConfigManager, featureSwitch);
  }
}
